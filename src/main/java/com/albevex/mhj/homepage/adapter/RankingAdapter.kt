/*
 * An adapter for a ranked book list. Each row shows a rank number, a cover, a title, a tag and a
 * rating. onBindViewHolder derives the rank from the row's position, so ranks follow the order of
 * the list passed in. updateData replaces that list and rebinds every row, which renumbers the
 * ranks as well. A click hands only the book to the callback, with no view for a shared-element
 * transition.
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

class RankingAdapter(
    private var bookList: List<BookItemBean>,
    private val onItemClickListener: ((BookItemBean) -> Unit)? = null
) : RecyclerView.Adapter<RankingAdapter.RankingViewHolder>() {

    fun updateData(newList: List<BookItemBean>) {
        bookList = newList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RankingViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_ranking, parent, false)
        return RankingViewHolder(view)
    }

    override fun onBindViewHolder(holder: RankingViewHolder, position: Int) {
        val book = bookList[position]
        // Positions start at zero, so the first row shows rank 1.
        holder.bind(book, position + 1)

        // 设置点击事件
        holder.itemView.setOnClickListener {
            // The listener captures the book bound at this time. A full rebind after updateData
            // replaces it.
            onItemClickListener?.invoke(book)
        }
    }

    override fun getItemCount(): Int = bookList.size

    private val tagList: List<String> = listOf(
        "奇幻冒险",
        "热血战斗",
        "校园青春",
        "恋爱日常",
        "科幻未来",
        "悬疑推理",
        "古风仙侠",
        "都市生活",
        "魔法世界",
        "异世界",
        "治愈系",
        "搞笑日常"
    )

    class RankingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvRankNumber: TextView = itemView.findViewById(R.id.tv_rank_number)
        private val ivBookCover: ImageView = itemView.findViewById(R.id.iv_book_cover)
        private val tvBookTitle: TextView = itemView.findViewById(R.id.tv_book_title)
        private val tvBookTag: TextView = itemView.findViewById(R.id.tv_book_tag)
        private val tvRating: TextView = itemView.findViewById(R.id.tv_rating)

        fun bind(book: BookItemBean, rank: Int) {
            tvRankNumber.text = rank.toString()
            tvBookTitle.text = book.name.ifEmpty { book.title }
            // The tag and rating are fixed texts, the same for every row and not taken from the
            // book.
            tvBookTag.text = "已完结"
            tvRating.text = "9.8"

            // Falls back to the app icon when the URL is empty. The image is set on both branches,
            // so a recycled row never shows the previous cover.
            if (book.coverUrl.isNotEmpty()) {
                ImageLoadUtil.showImgWithDefault(ivBookCover, book.coverUrl)
            } else {
                ivBookCover.setImageResource(R.mipmap.ic_app)
            }
        }
    }
}
