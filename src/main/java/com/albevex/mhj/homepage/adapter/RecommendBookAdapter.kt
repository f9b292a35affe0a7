/*
 * Shows recommended books as cards with a cover, a title, a serial status and a display favourite
 * count. On a tap it hands the card's cover view and its book to an optional listener, so the
 * caller can run a shared-element transition. Each cover gets a transition name built from the
 * book id, which the receiving screen has to match. updateData replaces and redraws the whole
 * list, while addData appends books and announces only the inserted range.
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
import kotlin.random.Random

class RecommendBookAdapter(
    private var bookList: List<BookItemBean>,
    private val onItemClickListener: ((ImageView, BookItemBean) -> Unit)? = null
) : RecyclerView.Adapter<RecommendBookAdapter.RecommendBookViewHolder>() {

    /**
     * 更新数据
     */
    fun updateData(newBookList: List<BookItemBean>) {
        this.bookList = newBookList
        notifyDataSetChanged()
    }

    /**
     * 添加更多数据
     */
    fun addData(newBooks: List<BookItemBean>) {
        val currentSize = bookList.size
        // A new list is built instead of changing the old one, and the insert starts at the old
        // size: for example, 10 books plus 5 new ones announces positions 10 to 14.
        bookList = bookList + newBooks
        notifyItemRangeInserted(currentSize, newBooks.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecommendBookViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_recommend_book, parent, false)
        return RecommendBookViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecommendBookViewHolder, position: Int) {
        val book = bookList[position]
        holder.bind(book)

        // 设置封面的transitionName，用于转场动画
        ViewCompat.setTransitionName(holder.ivBookCover, "coverTransition_${book.id}")

        // 设置点击事件 - 传递封面ImageView给外部处理转场
        holder.itemView.setOnClickListener {
            onItemClickListener?.invoke(holder.ivBookCover, book)
        }
    }

    override fun getItemCount(): Int {
        return bookList.size
    }

    class RecommendBookViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivBookCover: ImageView = itemView.findViewById(R.id.iv_book_cover)
        private val tvBookTitle: TextView = itemView.findViewById(R.id.tv_book_title)
        private val tvStatus: TextView = itemView.findViewById(R.id.tv_status)
        private val tvFavCount: TextView = itemView.findViewById(R.id.tv_fav_count)

        fun bind(book: BookItemBean) {
            // 设置书名，优先使用name字段，其次使用title字段
            val bookName = book.name.ifEmpty { book.title }
            tvBookTitle.text = bookName

            // 设置连载状态
            val status = if (book.status.isNotEmpty()) {
                book.status
            } else {
                // 如果没有status字段，尝试从tag中判断是否完结
                when {
                    // With no status, any tag containing 完结 shows 已完结, and every other tag shows
                    // 连载中.
                    book.tag.contains("完结") || book.tag.contains("已完结") -> "已完结"
                    else -> "连载中"
                }
            }
            tvStatus.text = status

            // 按书籍id生成固定的收藏数：0.8k~2.5k 或 500~999
            val seeded = Random(book.id.hashCode())
            val random = (0..1).random(seeded)
            val favCount = if (random == 0) {
                // 0.8k~2.5k 之间随机
                val randomK = (8..25).random(seeded) / 10.0
                String.format("%.1fk", randomK)
            } else {
                // 500~999 之间随机
                (500..999).random(seeded).toString()
            }
            tvFavCount.text = favCount

            // 加载封面图 - 如果没有封面URL，设置默认图片
            if (book.coverUrl.isNotEmpty()) {
                ImageLoadUtil.showImgWithDefault(ivBookCover, book.coverUrl)
            } else {
                // An empty cover URL skips the loader and shows the app icon.
                ivBookCover.setImageResource(R.mipmap.ic_app)
            }
        }
    }
}
