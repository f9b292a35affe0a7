/*
 * Drives the comic detail screen against the served catalogue: chapter order, recommendations, the
 * bookshelf toggle and the last-read card's progress. Each test opens the screen through
 * ComicDetailActivity.start from host and then launches the intent that call asked for, so the
 * screen gets its extras as it would in the app. Reading progress is seeded in the
 * reading_progress preferences under book_ followed by the series id, holding the id of the last
 * book read.
 */
package com.albevex.mhj.homepage

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.albevex.mhj.AppTest
import com.albevex.mhj.R
import com.albevex.mhj.performance.CollectManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ComicDetailTest : AppTest() {

    /**
     * start only asks for the activity; launchStarted checks that the requested intent names
     * ComicDetailActivity and then builds it from that intent.
     */
    private fun openDetail(seriesId: String, name: String): ComicDetailActivity {
        ComicDetailActivity.start(host, seriesId, "", name)
        return launchStarted()
    }

    private fun ComicDetailActivity.list(id: Int) = findViewById<RecyclerView>(id)

    private fun ComicDetailActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun detailShowsChaptersAndRecommendationsAndOpensTheReader() {
        val server = serve()
        val detail = openDetail("a", "阿尔法")
        // Series a has three served books, so the test waits for three chapter rows, and for two
        // recommendation rows once a itself is left out.
        waitUntil("chapters and recommendations") {
            detail.list(R.id.rv_chapter_list).childCount == 3 && detail.list(R.id.rv_recommend_list).childCount == 2
        }
        val chapters = detail.list(R.id.rv_chapter_list)
        // The server sends a2, a1, a10, yet the rows read 1, 2, 10, so chapters are ordered by
        // their number and not by text, where 10 would sort before 2.
        assertEquals(listOf("第 1 话", "第 2 话", "第 10 话"), (0..2).map { texts(chapters.getChildAt(it)).first() })
        // The series shown is left out of its recommendations.
        assertEquals(listOf("贝塔", "伽马"), texts(detail.list(R.id.rv_recommend_list)))
        waitUntil("a recommendation's cover") { "/api/v1/series/b/thumbnail" in server.requests() }

        // The second row is chapter 2, so the reader is started with book a2, and a2 is also saved
        // as the last book read for series a.
        chapters.getChildAt(1).performClick()
        val reader = started<ReaderActivity>()
        assertEquals("a2", reader.getStringExtra("extra_book_id"))
        assertEquals("阿尔法", reader.getStringExtra("extra_book_name"))
        assertEquals("a2", app.getSharedPreferences("reading_progress", Context.MODE_PRIVATE).getString("book_a", null))
    }

    @Test
    fun bookshelfButtonAddsThenRemoves() {
        // No server is running here; the toggle works on local state keyed by the series name,
        // with the series id stored beside it.
        val detail = openDetail("a", "阿尔法")
        val button = detail.findViewById<View>(R.id.btn_fav)
        button.performClick()
        assertTrue(CollectManager.getInstance(app).isCollected("阿尔法"))
        assertEquals("a", CollectManager.getInstance(app).getCollectList().single().seriesId)
        assertEquals("已在书架", detail.text(R.id.tv_fav_text))
        button.performClick()
        assertFalse(CollectManager.getInstance(app).isCollected("阿尔法"))
        assertEquals("加入书架", detail.text(R.id.tv_fav_text))
    }

    @Test
    fun lastReadCardTakesTheHighestChapterNumberAsTotal() {
        serve()
        // a2 is chapter 2, and the largest chapter number served for a is 10, so the card shows 2
        // of 10, which is 20%, rather than 2 of the 3 listed books.
        app.getSharedPreferences("reading_progress", Context.MODE_PRIVATE).edit().putString("book_a", "a2").commit()
        val detail = openDetail("a", "阿尔法")
        waitUntil("the last-read card") { detail.findViewById<View>(R.id.card_last_read).visibility == View.VISIBLE }
        assertEquals("第 2 话", detail.text(R.id.tv_last_chapter))
        assertEquals("进度 20%", detail.text(R.id.tv_progress_percent))
        detail.findViewById<View>(R.id.card_last_read).performClick()
        assertEquals("a2", started<ReaderActivity>().getStringExtra("extra_book_id"))
    }

    @Test
    fun lastReadCardTakesTheListSizeAsTotalWhenNoNumberParses() {
        app.getSharedPreferences("reading_progress", Context.MODE_PRIVATE).edit().putString("book_b", "b2").commit()
        // Series b's single book is replaced by two books whose numbers, 上 and 下, do not parse as
        // numbers, so the total falls back to the list size of two and the card shows 50%.
        serve(COMICS.replace("book|b1|b|第1话|1|2", "book|b1|b|上|上|2\nbook|b2|b|下|下|1"))
        val detail = openDetail("b", "贝塔")
        waitUntil("the last-read card") { detail.findViewById<View>(R.id.card_last_read).visibility == View.VISIBLE }
        assertEquals("进度 50%", detail.text(R.id.tv_progress_percent))
    }
}
