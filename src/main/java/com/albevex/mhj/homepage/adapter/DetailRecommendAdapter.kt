/*
 * Shows recommended books with a title and cover, and reports taps along with the cover view.
 * updateData replaces the list and redraws all rows. onBindViewHolder binds the holder, gives each
 * cover a transition name built from its position, then sets the click handler.
 */
package com.albevex.mhj.homepage.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.albevex.mhj.R
import com.albevex.mhj.homepage.bean.BookItemBean
import com.albevex.mhj.utils.ImageLoadUtil

class DetailRecommendAdapter(
    private var bookList: List<BookItemBean>,
    private val onItemClickListener: ((ImageView, BookItemBean) -> Unit)? = null
) : RecyclerView.Adapter<DetailRecommendAdapter.ViewHolder>() {

    fun updateData(newBookList: List<BookItemBean>) {
        bookList = newBookList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_detail_recommend, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val book = bookList[position]
        holder.bind(book)

        // 为图片设置唯一的 transitionName
        ViewCompat.setTransitionName(holder.ivBookCover, "coverTransition_${position}")

        holder.itemView.setOnClickListener {
            // With no listener, a tap does nothing.
            onItemClickListener?.invoke(holder.ivBookCover, book)
        }
    }

    override fun getItemCount(): Int = bookList.size

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivBookCover: ImageView = itemView.findViewById(R.id.iv_book_cover)
        private val tvBookTitle: TextView = itemView.findViewById(R.id.tv_book_title)

        fun bind(book: BookItemBean) {
            // Falls back to title only when name is empty.
            tvBookTitle.text = book.name.ifEmpty { book.title }

            if (!book.coverUrl.isNullOrEmpty()) {
                ImageLoadUtil.showImgWithDefault(ivBookCover, book.coverUrl)
            } else {
                // Resets a recycled cover to the app icon when the book has no cover URL.
                ivBookCover.setImageResource(R.mipmap.ic_app)
            }
        }
    }
}
