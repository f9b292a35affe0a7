/*
 * Lists recently read books under time headings, all from one flat list in which each
 * RecentReadItem flags itself as a header or a book. The flag picks the view type, but both types
 * inflate the same row layout, and each holder hides the half it does not use: the time label for
 * books and the book card for headers. updateData swaps the whole list and redraws everything.
 * Only book rows respond to taps, and they pass their item to the optional listener.
 */
package com.albevex.mhj.homepage.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.albevex.mhj.R
import com.albevex.mhj.homepage.bean.RecentReadItem
import com.albevex.mhj.utils.ImageLoadUtil

class RecentReadAdapter(
    private var itemList: List<RecentReadItem>,
    private val onItemClickListener: ((RecentReadItem) -> Unit)? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_ITEM = 1
    }

    /**
     * 更新数据
     */
    fun updateData(newList: List<RecentReadItem>) {
        // The list reference is replaced and all rows are redrawn, since no diff is computed.
        itemList = newList
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // Only the header flag decides the type, so headers and books are shown in whatever order
        // the caller supplies.
        return if (itemList[position].isHeader) TYPE_HEADER else TYPE_ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_HEADER -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_recent_read, parent, false)
                HeaderViewHolder(view)
            }
            TYPE_ITEM -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_recent_read, parent, false)
                ItemViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_recent_read, parent, false)
                ItemViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = itemList[position]
        when (holder) {
            is HeaderViewHolder -> holder.bind(item)
            is ItemViewHolder -> {
                holder.bind(item)
                // 设置点击事件
                holder.itemView.setOnClickListener {
                    // With no listener supplied, taps on book rows do nothing.
                    onItemClickListener?.invoke(item)
                }
            }
        }
    }

    override fun getItemCount(): Int = itemList.size

    /**
     * 时间标题 ViewHolder
     */
    class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvTimeHeader: TextView = itemView.findViewById(R.id.tv_time_header)
        private val layoutBookCard: View = itemView.findViewById(R.id.layout_book_card)

        fun bind(item: RecentReadItem) {
            tvTimeHeader.text = item.timeHeader
            tvTimeHeader.visibility = View.VISIBLE

            // 根据时间类型设置不同颜色
            val bgColor = when (item.timeHeader) {
                "今天" -> "#FF6B35"
                "本周" -> "#FF69B4"
                else -> "#9CA3AF"
            }
            // Only the exact labels 今天 and 本周 get their own colour; any other heading value gets
            // the grey.
            tvTimeHeader.setBackgroundColor(Color.parseColor(bgColor))

            // The shared layout's book card is hidden explicitly so a header row shows only its
            // label.
            layoutBookCard.visibility = View.GONE
        }
    }

    /**
     * 书籍项 ViewHolder
     */
    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val ivBookCover: ImageView = itemView.findViewById(R.id.iv_book_cover)
        private val tvBookTitle: TextView = itemView.findViewById(R.id.tv_book_title)
        private val tvBookDesc: TextView = itemView.findViewById(R.id.tv_book_desc)
        private val tvLastReadTime: TextView = itemView.findViewById(R.id.tv_last_read_time)
        private val tvTimeHeader: TextView = itemView.findViewById(R.id.tv_time_header)
        private val layoutBookCard: View = itemView.findViewById(R.id.layout_book_card)

        fun bind(item: RecentReadItem) {
            // Switches the shared layout to its book-card half, the reverse of what the header
            // holder does.
            tvTimeHeader.visibility = View.GONE
            layoutBookCard.visibility = View.VISIBLE

            // 设置书名和描述
            tvBookTitle.text = item.bookName
            tvBookDesc.text = item.description
            // The stored time is shown as it is, with only a fixed prefix added.
            tvLastReadTime.text = "上次阅读: ${item.lastReadTime}"

            // 加载封面图 - 如果没有封面URL，设置默认图片
            if (item.coverUrl.isNotEmpty()) {
                ImageLoadUtil.showImgWithDefault(ivBookCover, item.coverUrl)
            } else {
                // An empty cover URL skips the loader and shows the app icon.
                ivBookCover.setImageResource(R.mipmap.ic_app)
            }
        }
    }
}
