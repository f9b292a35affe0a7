/*
 * Binds book rows in the item_book layout, with a title, a generated viewer figure and a cover,
 * and forwards taps to an optional callback. The list is swapped out by updateData or extended by
 * addData. Either call is followed by the RecyclerView notification that matches it, so the view
 * stays in step with the list. Binding goes through BookViewHolder.bind.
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

class BookAdapter(
    private var bookList: List<BookItemBean>,
    private val onItemClickListener: ((BookItemBean) -> Unit)? = null
) : RecyclerView.Adapter<BookAdapter.BookViewHolder>() {

    /**
     * Every row is reported as changed, so all visible rows rebind.
     */
    fun updateData(newBookList: List<BookItemBean>) {
        bookList = newBookList
        notifyDataSetChanged()
    }

    fun addData(newBooks: List<BookItemBean>) {
        // Positions start at the old size. With 5 rows, adding 3 reports insertions at rows 5 to
        // 7.
        val startPosition = bookList.size
        bookList = bookList + newBooks
        notifyItemRangeInserted(startPosition, newBooks.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_book, parent, false)
        return BookViewHolder(view)
    }

    override fun onBindViewHolder(holder: BookViewHolder, position: Int) {
        val book = bookList[position]
        holder.bind(book)
        // The listener is reassigned on every bind, so a reused row reports its current book.
        holder.itemView.setOnClickListener {
            onItemClickListener?.invoke(book)
        }
    }

    override fun getItemCount(): Int = bookList.size

    class BookViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val ivBookCover: ImageView = itemView.findViewById(R.id.iv_book_cover)
        private val tvBookTitle: TextView = itemView.findViewById(R.id.tv_book_title)
        private val tvViewCount: TextView = itemView.findViewById(R.id.tv_view_count)

        fun bind(book: BookItemBean) {
            // An empty name shows title instead. A name made only of spaces is shown as is.
            tvBookTitle.text = book.name.ifEmpty { book.title }
            tvViewCount.text = "${generateViewCount(book.id)}人在看"

            if(book.coverUrl.isNullOrEmpty().not()) {
                ImageLoadUtil.showImgWithDefault(ivBookCover, book.coverUrl)
            } else {
                // The app icon also clears a cover left over from the row's previous book.
                ivBookCover.setImageResource(R.mipmap.ic_app)
            }
        }

        private fun generateViewCount(seriesId: String): String {
            // Value from 0.8 to 2.5 with one decimal, seeded by the series id so it stays the same
            // on each rebind.
            val count = (8..25).random(Random(seriesId.hashCode())) / 10.0
            // The decimal mark follows the default locale.
            return String.format("%.1f万", count)
        }
    }
}
