/*
 * Shows bookshelf entries in a RecyclerView, one row per item. The list comes in through the
 * constructor or `updateData`, and `getItemCount` reads its size. `onCreateViewHolder` inflates a
 * row, and its holder looks up the row's child views once. `onBindViewHolder` takes the item at a
 * position and has `bind` fill those views. The row's click then passes that item to the optional
 * callback.
 */
package com.albevex.mhj.book.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.albevex.mhj.R
import com.albevex.mhj.book.bean.BookShelfItem
import com.albevex.mhj.utils.ImageLoadUtil

class BookShelfAdapter(
    private var itemList: List<BookShelfItem>,
    private val onItemClickListener: ((BookShelfItem) -> Unit)? = null
) : RecyclerView.Adapter<BookShelfAdapter.BookShelfViewHolder>() {

    // 刷新数据
    fun updateData(newList: List<BookShelfItem>) {
        // Only the reference is swapped, so a full `notifyDataSetChanged` follows; without it,
        // rows and item count would still reflect the old list.
        itemList = newList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookShelfViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_book_shelf, parent, false)
        return BookShelfViewHolder(view)
    }

    override fun onBindViewHolder(holder: BookShelfViewHolder, position: Int) {
        val item = itemList[position]
        holder.bind(item)

        // 点击事件
        holder.itemView.setOnClickListener {
            // The listener is set again on every bind, so a recycled row reports its current item
            // rather than an earlier one; with no callback, clicks do nothing.
            onItemClickListener?.invoke(item)
        }
    }

    override fun getItemCount(): Int = itemList.size

    class BookShelfViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val ivBookCover: ImageView = itemView.findViewById(R.id.iv_book_cover)
        private val tvBookTitle: TextView = itemView.findViewById(R.id.tv_book_title)
        private val tvBookDesc: TextView = itemView.findViewById(R.id.tv_book_desc)
        private val tvLastReadTime: TextView = itemView.findViewById(R.id.tv_last_read_time)
        private val tvChapter: TextView = itemView.findViewById(R.id.tv_chapter)
        private val tvProgressPercent: TextView = itemView.findViewById(R.id.tv_progress_percent)
        private val pbReadProgress: ProgressBar = itemView.findViewById(R.id.pb_read_progress)

        fun bind(item: BookShelfItem) {
            // 绑定基础数据
            tvBookTitle.text = item.title ?: "未知作品"
            val desc = item.description
            // `isNullOrEmpty` sends both null and "" to the fixed fallback text.
            tvBookDesc.text = if (desc.isNullOrEmpty()) "这是一部精彩的作品，故事情节跌宕起伏，人物形象生动鲜明。作者用细腻的笔触描绘了一个充满想象力的世界，让读者沉浸其中。无论是剧情发展还是角色塑造都展现了作者深厚的创作功底，值得细细品味。" else desc
            tvLastReadTime.text = "上次阅读: ${item.lastReadTime}"

            // 章节/话显示
            if (item.chapterNumber.isNotEmpty()) {
                // VISIBLE is set explicitly because a recycled row may have been hidden for an
                // item with no chapter; GONE frees the label's space.
                tvChapter.text = "第${item.chapterNumber}话"
                tvChapter.visibility = View.VISIBLE
            } else {
                tvChapter.visibility = View.GONE
            }

            // 阅读进度
            val progress = item.progressPercent.coerceIn(0, 100) // 限制0-100范围
            // Example: 130 shows "100%" and -5 shows "0%".
            tvProgressPercent.text = "${progress}%"
            pbReadProgress.progress = progress

            // 加载封面图（占位符处理）
            if (!item.coverUrl.isNullOrEmpty()) {
                // The else branch resets the image, so a recycled row never keeps the previous
                // item's cover.
                ImageLoadUtil.showImgWithDefault(ivBookCover, item.coverUrl)
            } else {
                // 默认占位图
                ivBookCover.setImageResource(R.mipmap.ic_app)
            }
        }
    }
}
