/*
 * Shows collected works on a shelf, each joined with its read record by seriesId. The list is
 * rebuilt from both managers on every onResume, so it reflects collects and reading done on other
 * screens.
 */
package com.albevex.mhj.book

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.albevex.mhj.R
import com.albevex.mhj.book.adapter.BookShelfAdapter
import com.albevex.mhj.book.bean.BookShelfItem
import com.albevex.mhj.homepage.ComicDetailActivity
import com.albevex.mhj.performance.CollectManager
import com.albevex.mhj.performance.ReadHistoryManager

/**
 * 书架：收藏的作品，带上阅读记录中的上次阅读时间、章节和进度
 */
class BookFragment : Fragment(R.layout.fragment_book) {

    private lateinit var bookShelfAdapter: BookShelfAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter starts empty and onResume supplies the rows. A null series id, cover or
        // title reaches ComicDetailActivity as an empty string.
        bookShelfAdapter = BookShelfAdapter(emptyList()) { item ->
            ComicDetailActivity.start(requireContext(), item.seriesId ?: "", item.coverUrl ?: "", item.title ?: "")
        }
        view.findViewById<RecyclerView>(R.id.rv_book_shelf_list).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = bookShelfAdapter
        }
    }

    override fun onResume() {
        super.onResume()
        // 每次回到书架都重新读取，反映详情页的加入/移除和新的阅读记录
        val history = ReadHistoryManager.getInstance(requireContext()).getHistory().associateBy { it.item.seriesId }
        // Shelf order follows the collect list. A collected work with no read record gets the
        // placeholder read time, an empty chapter and a progress of 0.
        val items = CollectManager.getInstance(requireContext()).getCollectList().map { collect ->
            val record = history[collect.seriesId]
            BookShelfItem(
                title = collect.title,
                coverUrl = collect.coverUrl,
                description = collect.description,
                lastReadTime = record?.item?.lastReadTime ?: "暂未阅读",
                chapterNumber = record?.chapterNumber ?: "",
                progressPercent = record?.progress ?: 0,
                seriesId = collect.seriesId
            )
        }
        bookShelfAdapter.updateData(items)
        // The empty-state view is shown only when the collect list has no items, and hidden again
        // as soon as it has one.
        requireView().findViewById<View>(R.id.layout_empty).visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
    }
}
