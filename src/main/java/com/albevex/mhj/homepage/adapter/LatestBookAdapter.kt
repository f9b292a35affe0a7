/*
 * A horizontal RecyclerView adapter that shows two book cards per screen width, each with a cover,
 * a title and an hours-ago label. onCreateViewHolder works out the card width and spacing once,
 * caches them in adapter fields and reuses them for every later card. onBindViewHolder fills the
 * card, tags its cover for a shared-element transition and passes the cover view and the book to
 * the click callback. updateData swaps in a whole new list and redraws every row.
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
import com.albevex.mhj.utils.DisplayUtils
import com.albevex.mhj.utils.ImageLoadUtil
import java.time.Instant
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.math.roundToInt
import kotlin.random.Random

class LatestBookAdapter(
    private var bookList: List<BookItemBean>,
    private val onItemClickListener: ((ImageView, BookItemBean) -> Unit)? = null
) : RecyclerView.Adapter<LatestBookAdapter.ViewHolder>() {

    /**
     * Zero means not yet computed. Both values are worked out on the first onCreateViewHolder call
     * and kept for the adapter's lifetime.
     */
    private var itemWidth = 0
    private var itemSpacing = 0

    /**
     * The list reference is replaced, not copied or diffed. notifyDataSetChanged rebinds every
     * visible row, which also refreshes the book each click listener captured.
     */
    fun updateData(newList: List<BookItemBean>) {
        bookList = newList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_latest_book, parent, false)

        // 初始化间距（只计算一次）
        if (itemSpacing == 0) {
            // Spacing must be set before the width, because calculateItemWidth subtracts
            // itemSpacing.
            itemSpacing = DisplayUtils.dp2px(parent.context, 12f).toInt()
        }

        // 初始化Item宽度（只计算一次）
        if (itemWidth == 0) {
            itemWidth = calculateItemWidth(parent)
        }

        // 设置LayoutParams宽度
        val layoutParams = RecyclerView.LayoutParams(itemWidth, RecyclerView.LayoutParams.WRAP_CONTENT).apply {
            // Every new card starts with the gap on its end side. onBindViewHolder later removes
            // it from the last position.
            marginEnd = itemSpacing
        }
        view.layoutParams = layoutParams

        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val book = bookList[position]
        holder.bind(book)

        // 设置共享元素
        ViewCompat.setTransitionName(holder.ivCover, "coverTransition_$position")

        // 最后一项不添加右边距
        val layoutParams = holder.itemView.layoutParams as? RecyclerView.LayoutParams
        // Holders are recycled, so the gap is set on every bind. A view that was last and then
        // rebound elsewhere gets its spacing back. Assigning the params again below makes the view
        // pick up the change.
        layoutParams?.marginEnd = if (position == itemCount - 1) 0 else itemSpacing
        holder.itemView.layoutParams = layoutParams

        // 设置点击事件
        holder.itemView.setOnClickListener {
            onItemClickListener?.invoke(holder.ivCover, book)
        }
    }

    override fun getItemCount(): Int = bookList.size

    // 计算单个Item宽度（一屏显示2个）
    private fun calculateItemWidth(parent: ViewGroup): Int {
        // Example: a 1080px screen at density 3 gives 96px padding and 36px spacing. That leaves
        // 948px available, so each card is 474px wide and two fit with one gap.
        val screenWidth = parent.context.resources.displayMetrics.widthPixels

        // 左右padding（start + end）
        val contentPadding = DisplayUtils.dp2px(parent.context, 32f) // 16dp*2

        // 可用宽度 = 屏幕宽度 - 左右padding - Item之间的间距（1个）
        val availableWidth = screenWidth - contentPadding - itemSpacing

        // 每个Item的宽度 = 可用宽度 / 2
        return (availableWidth / 2f).roundToInt()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
        private val tvUpdateTime: TextView = itemView.findViewById(R.id.tv_update_time)
        val ivCover: ImageView = itemView.findViewById(R.id.iv_cover)

        fun bind(book: BookItemBean) {
            // Falls back to the title when the name is empty.
            tvTitle.text = book.name.ifEmpty { book.title }
            // The text is random, seeded by the series id, so scrolling back to an item shows the
            // same hours.
            tvUpdateTime.text = randomUpdateHours(book.id)

            // The cover is set on both branches, so a recycled ImageView never keeps the previous
            // book's image.
            if (book.coverUrl.isNotEmpty()) {
                ImageLoadUtil.showImgWithDefault(ivCover, book.coverUrl)
            } else {
                ivCover.setImageResource(R.mipmap.ic_app)
            }
        }

        private fun randomUpdateHours(seriesId: String): String {
            // A new generator is seeded on each call, so it yields the same first value for the
            // same id. The value lies in 1..12 inclusive.
            return "更新于 ${(1..12).random(Random(seriesId.hashCode()))} 小时前"
        }

        /**
         * Returns null for blank input or when every format fails to parse.
         */
        private fun parseToInstant(raw: String): Instant? {
            if (raw.isBlank()) return null

            raw.toLongOrNull()?.let { timestamp ->
                val millis = when (raw.length) {
                    // A 13-digit number is read as epoch milliseconds and a 10-digit one as
                    // seconds. For example, "1700000000" becomes 1700000000000 ms. Other numeric
                    // lengths fall through to the text parsers.
                    13 -> timestamp
                    10 -> timestamp * 1000
                    else -> null
                }
                millis?.let { return Instant.ofEpochMilli(it) }
            }

            // The parsers are tried in turn: an ISO instant, then an ISO date-time with offset,
            // then "yyyy-MM-dd HH:mm:ss" read in the system time zone.
            return runCatching { Instant.parse(raw) }
                .getOrNull()
                ?: runCatching { OffsetDateTime.parse(raw).toInstant() }
                    .getOrNull()
                ?: runCatching {
                    val formatter =
                        DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                    LocalDateTime.parse(raw, formatter).atZone(ZoneId.systemDefault()).toInstant()
                }.getOrNull()
        }

    }
}
