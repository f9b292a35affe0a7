/*
 * Lists chapters as tappable rows labelled with each chapter's number and passes the tapped
 * BookBean to onChapterClick. The list is fixed at construction and shown in the order given.
 */
package com.albevex.mhj.homepage.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.albevex.mhj.R
import com.albevex.mhj.homepage.bean.BookBean

class ChapterAdapter(
    private val bookSortedList: List<BookBean>,
    private val onChapterClick: (BookBean) -> Unit
) : RecyclerView.Adapter<ChapterAdapter.ChapterViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChapterViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_chapter, parent, false)
        return ChapterViewHolder(view)
    }

    override fun onBindViewHolder(holder: ChapterViewHolder, position: Int) {
        val chapter = bookSortedList[position]
        // For a chapter whose number is 12, the row shows 第 12 话.
        holder.tvChapterTitle.text = "第 ${chapter.number} 话"
        // Set on each bind, so a recycled row reports its current chapter.
        holder.itemView.setOnClickListener {
            onChapterClick(chapter)
        }
    }

    override fun getItemCount(): Int = bookSortedList.size

    class ChapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvChapterTitle: TextView = itemView.findViewById(R.id.tv_chapter_title)
    }
}
