/*
 * Fills banner cards from a list of books that repeats as the user pages. getItemCount reports
 * Int.MAX_VALUE for a non-empty list, and onBindViewHolder folds each position back into the list
 * with a modulo. Each card gets a title, one line of text taken from several optional fields, a
 * cover and a transition name. Its click handler receives the image view together with the book.
 */
package com.albevex.mhj.homepage.adapter

import android.util.Log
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

class BannerViewPagerAdapter(
    private val bannerBooks: List<BookItemBean>,
    private val onItemClickListener: (ImageView, BookItemBean) -> Unit
) : RecyclerView.Adapter<BannerViewPagerAdapter.BannerViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_banner, parent, false)
        return BannerViewHolder(view)
    }

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        // 处理无限轮播的位置映射
        val realPosition = position % bannerBooks.size
        // With 3 books, position 7 maps to 7 % 3 = 1, the second book.
        val book = bannerBooks[realPosition]

        Log.d("BannerViewPagerAdapter", "onBindViewHolder: position=$position, " +
                "bookId=${book.id}, coverUrl=${book.coverUrl}, name=${book.name}")

        holder.bannerTitle.text = book.name

        // Takes the first non-blank value of description, detailContent, author and tag. If all
        // four are blank, the text is empty and the view is hidden below.
        val content = when {
            !book.description.isNullOrBlank() -> book.description
            !book.detailContent.isNullOrBlank() -> book.detailContent
            !book.author.isNullOrBlank() -> book.author
            !book.tag.isNullOrBlank() -> book.tag
            else -> ""
        }

        // Visibility is set in both branches because the recycled holder may have been hidden for
        // an earlier book.
        if (!content.isNullOrBlank()) {
            holder.bannerDesc.text = content
            holder.bannerDesc.visibility = View.VISIBLE
        } else {
            holder.bannerDesc.visibility = View.GONE
        }

        // Without a cover URL, the app icon replaces whatever image a previous card left.
        if(!book.coverUrl.isNullOrEmpty()) {
            Log.i("dev", "onBindViewHolder: ${book.coverUrl}")
            ImageLoadUtil.showImgWithDefault(holder.bannerImage, book.coverUrl)
        } else {
            Log.i("dev", "onBindViewHolder: 2")
            holder.bannerImage.setImageResource(R.mipmap.ic_app)
        }

        // Every banner image gets the same transition name, coverTransition.
        ViewCompat.setTransitionName(holder.bannerImage, "coverTransition")

        holder.itemView.setOnClickListener {
            // Passes the holder's image view, which carries the transition name set above, along
            // with the book.
            onItemClickListener.invoke(holder.bannerImage, book)
        }
    }

    /**
     * A count of zero for an empty list means the modulo in onBindViewHolder is never reached with
     * a zero divisor. Otherwise the very large count lets paging continue far past the real list
     * size.
     */
    override fun getItemCount(): Int = if (bannerBooks.isEmpty()) 0 else Int.MAX_VALUE

    class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val bannerImage: ImageView = itemView.findViewById(R.id.bannerImage)
        val bannerTitle: TextView = itemView.findViewById(R.id.tv_banner_title)
        val bannerDesc: TextView = itemView.findViewById(R.id.tv_banner_desc)
    }
}
