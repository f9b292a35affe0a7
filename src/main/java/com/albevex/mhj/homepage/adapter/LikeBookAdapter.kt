/*
 * An adapter for a list of book cards, each showing a cover, a title and a view count.
 * onBindViewHolder binds each row and tags its cover with a transition name taken from the book
 * id, so the name stays the same whatever the row's position. The click callback receives the
 * cover view and the book. The view count comes from the book's raw text when that parses;
 * otherwise a random value seeded by the series id is shown, so the same book always shows the
 * same number.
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
import java.util.Locale
import kotlin.random.Random

class LikeBookAdapter(
    private var bookList: List<BookItemBean>,
    private val onItemClickListener: ((ImageView, BookItemBean) -> Unit)? = null
) : RecyclerView.Adapter<LikeBookAdapter.ViewHolder>() {

    /**
     * Replaces the whole list and rebinds all rows.
     */
    fun updateData(newList: List<BookItemBean>) {
        bookList = newList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_hot_book, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val book = bookList[position]
        holder.bind(book)

        // 设置共享元素
        ViewCompat.setTransitionName(holder.ivCover, "coverTransition_${book.id}")

        // 设置点击事件
        holder.itemView.setOnClickListener {
            onItemClickListener?.invoke(holder.ivCover, book)
        }
    }

    override fun getItemCount(): Int = bookList.size

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivCover: ImageView = itemView.findViewById(R.id.iv_cover)
        private val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
        private val tvViewCount: TextView = itemView.findViewById(R.id.tv_view_count)

        fun bind(book: BookItemBean) {
            tvTitle.text = book.name.ifEmpty { book.title }
            tvViewCount.text = formatViewCount(book.viewCount, book.id)

            // An empty URL shows the app icon. The image is set on both branches, so recycled rows
            // never keep an old cover.
            if (book.coverUrl.isNotEmpty()) {
                ImageLoadUtil.showImgWithDefault(ivCover, book.coverUrl)
            } else {
                ivCover.setImageResource(R.mipmap.ic_app)
            }
        }

        private fun formatViewCount(raw: String, seriesId: String): String {
            val trimmed = raw.trim()
            // An empty count or exactly "0" shows a random value, seeded by the series id so it
            // stays the same on each rebind. A value like "00" goes on to parsing and shows "0".
            if (trimmed.isEmpty() || trimmed == "0") {
                return generateRandomViewCount(seriesId)
            }
            // Text that fails both formats, such as "abc", also gets the seeded random count.
            return parseToReadable(trimmed) ?: generateRandomViewCount(seriesId)
        }

        private fun parseToReadable(source: String): String? {
            val normalized = source.lowercase(Locale.ROOT)
            // A value already in "w" form, such as "1.5W", is returned lowercased as "1.5w". The
            // pattern needs digits with an optional decimal part, then "w".
            if (normalized.matches(Regex("\\d+(\\.\\d+)?w"))) {
                return normalized
            }
            val numeric = source.toLongOrNull() ?: return null
            // Example: 123456 gives 12.3456, shown as "12.3w", while 9999 is shown as "9999".
            // String.format uses the default locale, so the decimal separator follows it.
            return if (numeric >= 10_000) {
                val value = numeric / 10_000f
                String.format("%.1fw", value)
            } else {
                numeric.toString()
            }
        }

        private fun generateRandomViewCount(seriesId: String): String {
            // Dividing 80..180 by 10 gives 8.0 to 18.0 in steps of 0.1. For example, a draw of 123
            // shows as "12.3w".
            val random = (80..180).random(Random(seriesId.hashCode())) / 10.0
            return String.format("%.1fw", random)
        }
    }
}
