/*
 * Shows books as rows in the item_all_book layout and reports a tapped row's book to an optional
 * callback. The adapter holds a read-only list. updateData replaces that list and addData appends
 * to it, and each sends the matching RecyclerView notification. onBindViewHolder passes the book
 * to the holder, which fills in the title, a generated viewer figure and the cover.
 */
package com.albevex.mhj.homepage.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.albevex.mhj.R
import com.albevex.mhj.homepage.bean.BookItemBean
import com.albevex.mhj.utils.ImageLoadUtil
import kotlin.random.Random

class AllBookAdapter(
    private var bookList: List<BookItemBean>,
    private val onItemClickListener: ((BookItemBean) -> Unit)? = null
) : RecyclerView.Adapter<AllBookAdapter.AllBookViewHolder>() {

    /**
     * Replaces the whole list and reports every row as changed, without working out which rows
     * differ.
     */
    fun updateData(newBookList: List<BookItemBean>) {
        bookList = newBookList
        notifyDataSetChanged()
    }

    fun addData(newBooks: List<BookItemBean>) {
        // The old size is the first new position. With 20 rows and 10 new books, rows 20 to 29 are
        // reported as inserted. An empty newBooks reports a range of zero.
        val startPosition = bookList.size
        bookList = bookList + newBooks
        notifyItemRangeInserted(startPosition, newBooks.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AllBookViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_all_book, parent, false)
        return AllBookViewHolder(view)
    }

    override fun onBindViewHolder(holder: AllBookViewHolder, position: Int) {
        val book = bookList[position]
        holder.bind(book)
        // The listener is set again on each bind, so a recycled row reports the book it shows now.
        holder.itemView.setOnClickListener {
            onItemClickListener?.invoke(book)
        }
    }

    override fun getItemCount(): Int = bookList.size

    class AllBookViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val ivBookCover: ImageView = itemView.findViewById(R.id.image)
        private val tvBookTitle: TextView = itemView.findViewById(R.id.tv_title)
        private val tvViewCount: TextView = itemView.findViewById(R.id.tv_collection_count)

        fun bind(book: BookItemBean) {
            // Falls back to title only when name is empty, not when it is blank.
            tvBookTitle.text = book.name.ifEmpty { book.title }
            tvViewCount.text = "${generateViewCount(book.id)}人在看"

            if(book.coverUrl.isNullOrEmpty().not()) {
                ImageLoadUtil.showImgWithDefault(ivBookCover, book.coverUrl)
            } else {
                // Resets a recycled view, so an earlier row's cover does not stay visible.
                ivBookCover.setImageResource(R.mipmap.ic_app)
            }
        }

        private fun generateViewCount(seriesId: String): String {
            // Picks 8..25 and divides by ten, giving 0.8 to 2.5; seeded by the series id, so a
            // row shows the same figure each time it is bound.
            val count = (8..25).random(Random(seriesId.hashCode())) / 10.0
            // Formatting uses the default locale, so the decimal mark follows the device.
            return String.format("%.1f万", count)
        }
    }
}
