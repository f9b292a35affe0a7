/*
 * Seeds the reading history and the bookshelf directly through the managers, then checks the
 * recent-read screen's day groups and the bookshelf tab's rows. The helper read records one
 * chapter for a series at a chosen timestamp. It sets lastReadTime to t followed by the series id,
 * so the shelf row's last-read text can be matched exactly.
 */
package com.albevex.mhj.homepage

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.albevex.mhj.AppTest
import com.albevex.mhj.MainActivity
import com.albevex.mhj.R
import com.albevex.mhj.homepage.bean.AnimeItem
import com.albevex.mhj.homepage.bean.RecentReadItem
import com.albevex.mhj.performance.CollectManager
import com.albevex.mhj.performance.ReadHistoryManager
import org.junit.Assert.assertEquals
import org.junit.Test

class RecentAndShelfTest : AppTest() {

    private val day = 24 * 60 * 60 * 1000L

    private fun read(seriesId: String, name: String, at: Long, chapter: String = "1", progress: Int = 10) =
        ReadHistoryManager.getInstance(app).record(
            RecentReadItem(seriesId = seriesId, bookName = name, description = "第 $chapter 话", lastReadTime = "t$seriesId", readTimestamp = at),
            chapter, progress
        )

    @Test
    fun recentReadsAreGroupedNewestFirst() {
        // Three reads are recorded out of order, now, two days ago and thirty days ago; headers
        // are expected at rows 0, 2 and 4, each with one book below it, newest group first.
        val now = System.currentTimeMillis()
        read("c", "伽马", now - 30 * day)
        read("a", "阿尔法", now)
        read("b", "贝塔", now - 2 * day)
        RecentReadActivity.start(host)
        val list = launchStarted<RecentReadActivity>().findViewById<RecyclerView>(R.id.rv_recent_read_list)
        waitUntil("the history") { list.childCount == 6 }
        val rows = (0 until 6).map { texts(list.getChildAt(it)) }
        assertEquals(listOf("今天"), rows[0])
        assertEquals("阿尔法", rows[1].first())
        assertEquals(listOf("本周"), rows[2])
        assertEquals(listOf("更早"), rows[4])
        assertEquals("伽马", rows[5].first())
        tap(list.getChildAt(3))
        assertEquals("b", started<ComicDetailActivity>().getStringExtra("extra_series_id"))
    }

    @Test
    fun bookshelfListsWhatWasAddedWithItsReading() {
        val main = launch<MainActivity>()
        val tabs = main.findViewById<ViewGroup>(R.id.ctLayout)
        tap(tabs.getChildAt(1))
        // Nothing has been collected yet, so the empty layout is shown.
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.layout_empty).visibility)

        CollectManager.getInstance(app).addCollect(AnimeItem(0, "阿尔法", 0, "", 0, false, 0), "简介", "", "连载中", "a")
        CollectManager.getInstance(app).addCollect(AnimeItem(0, "贝塔", 0, "", 0, false, 0), "", "", "已完结", "b")
        read("a", "阿尔法", System.currentTimeMillis(), "2", 40)
        // Leaving the tab and coming back makes the page show the two series added and the reading
        // recorded in the meantime.
        tap(tabs.getChildAt(0))
        tap(tabs.getChildAt(1))
        val list = main.findViewById<RecyclerView>(R.id.rv_book_shelf_list)
        waitUntil("the shelf") { list.childCount == 2 }
        assertEquals(View.GONE, main.findViewById<View>(R.id.layout_empty).visibility)
        // 贝塔 was added last and is listed first. a's row joins the description, the recorded
        // chapter 2, lastReadTime ta and the progress of 40%.
        assertEquals(listOf("贝塔", "阿尔法"), (0..1).map { texts(list.getChildAt(it)).first() })
        assertEquals(listOf("阿尔法", "简介", "第2话", "上次阅读: ta", "40%"), texts(list.getChildAt(1)))
        tap(list.getChildAt(1))
        assertEquals("a", started<ComicDetailActivity>().getStringExtra("extra_series_id"))
    }
}
