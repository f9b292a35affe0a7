/*
 * Drives ReaderActivity against the served catalogue: paging within a chapter, switching chapters
 * through the chapter dialog, and what gets recorded as read. The last start argument, 3, matches
 * the three pages served for a2. Page images are checked through the requests that reach the
 * server's page paths. Reads are recorded in ReadHistoryManager, and the last book per series in
 * the reading_progress preferences.
 */
package com.albevex.mhj.homepage

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.albevex.mhj.AppTest
import com.albevex.mhj.R
import com.albevex.mhj.performance.ReadHistoryManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class ReaderTest : AppTest() {

    private fun ReaderActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun readerPagesThroughAChapterSwitchesChapterAndRecordsTheReading() {
        val server = serve()
        ReaderActivity.start(host, "a", "cover-a", "阿尔法", "a2", "2", 3)
        val reader = launchStarted<ReaderActivity>()
        waitUntil("the first page") { reader.text(R.id.tv_page_info) == "1/3" }
        assertEquals("阿尔法 第 2 话", reader.text(R.id.tv_reader_title))
        waitUntil("the page image") { "/api/v1/books/a2/pages/1" in server.requests() }

        // Paging stops at the ends: a third next on page 3 keeps 3/3, and prev then goes back to
        // 2/3.
        tap(reader.findViewById(R.id.btn_next))
        tap(reader.findViewById(R.id.btn_next))
        assertEquals("3/3", reader.text(R.id.tv_page_info))
        tap(reader.findViewById(R.id.btn_next))
        assertEquals("3/3", reader.text(R.id.tv_page_info))
        tap(reader.findViewById(R.id.btn_prev))
        assertEquals("2/3", reader.text(R.id.tv_page_info))
        waitUntil("the second page image") { "/api/v1/books/a2/pages/2" in server.requests() }

        tap(reader.findViewById(R.id.iv_chapter))
        val dialog = ShadowDialog.getLatestDialog()
        val chapters = dialog.findViewById<RecyclerView>(R.id.rv_chapters)
        waitUntil("the chapter list") { chapters.childCount == 3 }
        // The dialog rows show chapter numbers; choosing 10 closes the dialog and opens a10 at its
        // single page.
        tapText(chapters, "10")
        assertFalse(dialog.isShowing)
        assertEquals("阿尔法 第 10 话", reader.text(R.id.tv_reader_title))
        assertEquals("1/1", reader.text(R.id.tv_page_info))

        // There is one history entry after reading two chapters of the same series, so the later
        // reading replaces the earlier one; chapter 10 of 10 gives a progress of 100.
        val record = ReadHistoryManager.getInstance(app).getHistory().single()
        assertEquals("第 10 话", record.item.description)
        assertEquals("cover-a", record.item.coverUrl)
        assertEquals(100, record.progress)
        assertEquals("a10", app.getSharedPreferences("reading_progress", Context.MODE_PRIVATE).getString("book_a", null))
    }

    @Test
    fun readerWithoutABookOpensTheLastChapterReadElseTheFirst() {
        serve()
        // No book is given, so the reader opens the first chapter; once a2 is saved as last read,
        // the next launch opens a2.
        ReaderActivity.start(host, "a", "", "阿尔法")
        val first = launchStarted<ReaderActivity>()
        waitUntil("the first chapter") { first.text(R.id.tv_reader_title) == "阿尔法 第 1 话" }
        // Chapter 1 of 10 numbered chapters.
        assertEquals(10, ReadHistoryManager.getInstance(app).getHistory().single().progress)

        app.getSharedPreferences("reading_progress", Context.MODE_PRIVATE).edit().putString("book_a", "a2").commit()
        ReaderActivity.start(host, "a", "", "阿尔法")
        val last = launchStarted<ReaderActivity>()
        waitUntil("the last chapter read") { last.text(R.id.tv_reader_title) == "阿尔法 第 2 话" }
        // Reading the same series again still leaves a single history entry.
        assertEquals(1, ReadHistoryManager.getInstance(app).getHistory().size)
    }
}
