/*
 * Shows chapters as a list in the given order, one title per BookBean, and keeps one selected
 * chapter by id. A tap stores the tapped id, redraws every row so only the matching row is
 * selected with white text, then passes the BookBean to the caller's callback.
 */
package com.albevex.mhj.homepage.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.albevex.mhj.R
import com.albevex.mhj.homepage.bean.BookBean

class ReaderChapterAdapter(
    private val bookSortedList: List<BookBean>,
    private var selectedBookId: String?,
    private val onChapterClick: (BookBean) -> Unit
) : RecyclerView.Adapter<ReaderChapterAdapter.VH>() {

    class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.tv_chapter_title)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_chapter_reader, parent, false)
        return VH(view)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val bookBean = bookSortedList[position]
        holder.title.text = bookBean.number

        // Selection is an id match, so two beans with the same id would both be highlighted.
        val isSelected = bookBean.id == selectedBookId
        holder.title.isSelected = isSelected
        holder.title.setTextColor(if (isSelected) Color.WHITE else 0xFF222222.toInt())

        holder.itemView.setOnClickListener {
            selectedBookId = bookBean.id
            // A full refresh is needed because the row that was selected before may be anywhere in
            // the list and must be rebound to clear its highlight.
            notifyDataSetChanged()
            onChapterClick(bookBean)
        }
    }

    override fun getItemCount() = bookSortedList.size
}
