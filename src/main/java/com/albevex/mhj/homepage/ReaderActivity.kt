/*
 * onCreate loads the series' chapter list off the main thread, then picks a chapter and hands it
 * to openChapter. openChapter sets currentBook, shows page 1 and records the reading. Every page
 * change goes through showPage, which reads currentBook, so the prev and next buttons do nothing
 * until a chapter is open. The reading_progress preferences, key book_<seriesId>, link one visit
 * to the next: recordReading writes the chapter id that onCreate reads when no chapter is named.
 */
package com.albevex.mhj.homepage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.albevex.mhj.R
import com.albevex.mhj.homepage.adapter.ReaderChapterAdapter
import com.albevex.mhj.homepage.bean.BookBean
import com.albevex.mhj.homepage.bean.RecentReadItem
import com.albevex.mhj.performance.ReadHistoryManager
import com.albevex.mhj.utils.ComicApi
import com.albevex.mhj.utils.ImageLoadUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 阅读页：逐页显示章节图片，可切换章节，并记录阅读进度和阅读记录
 */
class ReaderActivity : AppCompatActivity() {

    companion object {
        private const val EXTRA_SERIES_ID = "extra_series_id"
        private const val EXTRA_COVER_URL = "extra_cover_url"
        private const val EXTRA_BOOK_NAME = "extra_book_name"
        private const val EXTRA_BOOK_ID = "extra_book_id"
        private const val EXTRA_NUMBER = "extra_number"
        private const val EXTRA_PAGES_COUNT = "extra_pages_count"

        /**
         * 打开该系列上次阅读的章节，没有记录时打开第一章
         */
        fun start(context: Context, seriesId: String, coverUrl: String, bookName: String) {
            context.startActivity(intent(context, seriesId, coverUrl, bookName))
        }

        /**
         * 打开指定章节
         */
        fun start(
            context: Context,
            seriesId: String,
            coverUrl: String,
            bookName: String,
            bookId: String,
            number: String,
            pagesCount: Int
        ) {
            // The chapter's id, number and page count let the reader open that chapter even if the
            // chapter list fails to load.
            val intent = intent(context, seriesId, coverUrl, bookName)
            intent.putExtra(EXTRA_BOOK_ID, bookId)
            intent.putExtra(EXTRA_NUMBER, number)
            intent.putExtra(EXTRA_PAGES_COUNT, pagesCount)
            context.startActivity(intent)
        }

        private fun intent(context: Context, seriesId: String, coverUrl: String, bookName: String): Intent {
            val intent = Intent(context, ReaderActivity::class.java)
            intent.putExtra(EXTRA_SERIES_ID, seriesId)
            intent.putExtra(EXTRA_COVER_URL, coverUrl)
            intent.putExtra(EXTRA_BOOK_NAME, bookName)
            return intent
        }
    }

    private var seriesId = ""
    private var coverUrl = ""
    private var bookName = ""
    private var chapters: List<BookBean> = emptyList()
    private var currentBook: BookBean? = null
    /**
     * Counted from 1, as pageUrl expects; only showPage changes it.
     */
    private var currentPage = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reader)
        seriesId = intent.getStringExtra(EXTRA_SERIES_ID) ?: ""
        coverUrl = intent.getStringExtra(EXTRA_COVER_URL) ?: ""
        bookName = intent.getStringExtra(EXTRA_BOOK_NAME) ?: ""

        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        findViewById<TextView>(R.id.btn_prev).setOnClickListener { showPage(currentPage - 1) }
        findViewById<TextView>(R.id.btn_next).setOnClickListener { showPage(currentPage + 1) }
        findViewById<TextView>(R.id.iv_chapter).setOnClickListener { showChapterDialog() }

        val givenBook = intent.getStringExtra(EXTRA_BOOK_ID)?.let {
            // A missing page count becomes 0, and showPage then refuses every page of this chapter
            // unless the server's list supplies it.
            BookBean(it, intent.getStringExtra(EXTRA_NUMBER) ?: "", BookBean.Media(intent.getIntExtra(EXTRA_PAGES_COUNT, 0)))
        }
        CoroutineScope(Dispatchers.Main).launch {
            // A failed call gives null, which is read as an empty chapter list.
            chapters = withContext(Dispatchers.IO) { ComicApi.books(seriesId) } ?: emptyList()
            val wantedId = givenBook?.id
                ?: getSharedPreferences("reading_progress", Context.MODE_PRIVATE).getString("book_$seriesId", null)
            // Prefers the server's entry for the wanted id, which carries the server's page count;
            // then the intent's own chapter; then the lowest-numbered chapter. If none of these
            // exists, nothing opens and the page stays blank.
            val book = chapters.find { it.id == wantedId } ?: givenBook ?: chapters.firstOrNull()
            book?.let { openChapter(it) }
        }
    }

    private fun openChapter(book: BookBean) {
        currentBook = book
        findViewById<TextView>(R.id.tv_reader_title).text = "$bookName 第 ${book.number} 话"
        showPage(1)
        // The chapter is recorded as soon as it opens, before its first image has loaded.
        recordReading(book)
    }

    /**
     * 页码超出本章范围时不翻页
     */
    private fun showPage(page: Int) {
        val book = currentBook ?: return
        // A chapter with pagesCount 0 never shows a page, since 1 > 0. currentPage then keeps its
        // value from the previous chapter.
        if (page < 1 || page > book.media.pagesCount) return
        currentPage = page
        ImageLoadUtil.showImgWithDefault(findViewById(R.id.iv_reader_page), ComicApi.pageUrl(book.id, page))
        findViewById<TextView>(R.id.tv_page_info).text = "$page/${book.media.pagesCount}"
    }

    private fun showChapterDialog() {
        val dialog = AppCompatDialog(this)
        dialog.setContentView(R.layout.dialog_reader_chapters)
        // The !! holds because the layout just set on the dialog contains rv_chapters.
        val rvChapters = dialog.findViewById<RecyclerView>(R.id.rv_chapters)!!
        rvChapters.layoutManager = GridLayoutManager(this, 4)
        // The current id lets the adapter mark the chapter being read. A tap closes the dialog
        // first, then opens the chapter.
        rvChapters.adapter = ReaderChapterAdapter(chapters, currentBook?.id) { book ->
            dialog.dismiss()
            openChapter(book)
        }
        dialog.show()
    }

    /**
     * 记录本章为该系列的上次阅读，并写入阅读记录；进度的算法与详情页的上次阅读卡片相同
     */
    private fun recordReading(book: BookBean) {
        // Writes the key onCreate reads, so the next start without a chapter resumes at this
        // chapter.
        getSharedPreferences("reading_progress", Context.MODE_PRIVATE).edit()
            .putString("book_$seriesId", book.id).apply()

        // A number that doesn't parse as an integer, or is below 1, counts as 1: "2.5" gives 1,
        // and so does "0".
        val currentNum = (book.number.toIntOrNull() ?: 1).coerceAtLeast(1)
        // A number that doesn't parse counts as 0, so it can never raise the maximum.
        val maxNumFromList = chapters.maxOfOrNull { it.number.toIntOrNull() ?: 0 } ?: 0
        // When no chapter number parses, the total falls back to the number of chapters.
        val total = if (maxNumFromList > 0) maxNumFromList else chapters.size
        // Example: chapter 3 with numbers 1 to 12 gives 300 / 12 = 25. With an empty list the
        // total is 0, raised to 1, so chapter 3 gives 300, capped to 100.
        val percent = ((currentNum * 100f) / total.coerceAtLeast(1)).toInt().coerceIn(0, 100)

        // One instant feeds both the display text and readTimestamp, which RecentReadActivity
        // sorts and groups by.
        val now = System.currentTimeMillis()
        val item = RecentReadItem(
            seriesId = seriesId,
            bookName = bookName,
            coverUrl = coverUrl,
            description = "第 ${book.number} 话",
            lastReadTime = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(now)),
            readTimestamp = now
        )
        // Replaces any earlier record of this series and puts this one first.
        ReadHistoryManager.getInstance(this).record(item, book.number, percent)
    }
}
