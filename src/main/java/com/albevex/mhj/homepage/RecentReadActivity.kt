/*
 * Shows the reading history from ReadHistoryManager as one list with time headers, and tapping an
 * entry opens its series' detail. onCreate starts the adapter with an empty list. onResume runs
 * after onCreate and on every return to this screen; it reads the history, groups it with
 * groupByTime and hands the result to the adapter. Header rows are RecentReadItem values with
 * isHeader set, mixed into the same list as the entries.
 */
package com.albevex.mhj.homepage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.albevex.mhj.R
import com.albevex.mhj.homepage.adapter.RecentReadAdapter
import com.albevex.mhj.homepage.bean.RecentReadItem
import com.albevex.mhj.performance.ReadHistoryManager
import java.util.Calendar

/**
 * 最近阅读：按 今天 / 本周 / 更早 分组，最新的在前
 */
class RecentReadActivity : AppCompatActivity() {

    companion object {
        /**
         * 86,400,000 ms. Days here are fixed 24-hour spans, so a daylight-saving change moves the
         * 本周 boundary by an hour.
         */
        private const val DAY_MILLIS = 24 * 60 * 60 * 1000L

        fun start(context: Context) {
            context.startActivity(Intent(context, RecentReadActivity::class.java))
        }
    }

    private lateinit var adapter: RecentReadAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recent_read)

        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_title).text = "最近阅读"

        adapter = RecentReadAdapter(emptyList()) { item ->
            ComicDetailActivity.start(this, item.seriesId, item.coverUrl, item.bookName)
        }
        val rvList = findViewById<RecyclerView>(R.id.rv_recent_read_list)
        rvList.layoutManager = LinearLayoutManager(this)
        rvList.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        // 从阅读页返回时刷新
        adapter.updateData(groupByTime(ReadHistoryManager.getInstance(this).getHistory().map { it.item }))
    }

    /**
     * 今天：今天零点之后；本周：之前六天内；其余为更早。每组前插入一个标题项
     */
    private fun groupByTime(items: List<RecentReadItem>): List<RecentReadItem> {
        // Midnight today, in the device's default time zone.
        val startOfToday = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis
        return items.sortedByDescending { it.readTimestamp }
            .groupBy {
                when {
                    it.readTimestamp >= startOfToday -> "今天"
                    // Example: if today is Wednesday, the bound is last Thursday 00:00. A read
                    // last Thursday at 23:00 falls under 本周, and one last Wednesday falls under
                    // 更早.
                    it.readTimestamp >= startOfToday - 6 * DAY_MILLIS -> "本周"
                    else -> "更早"
                }
            }
            .flatMap { (header, group) -> listOf(RecentReadItem(isHeader = true, timeHeader = header)) + group }
    }
}
