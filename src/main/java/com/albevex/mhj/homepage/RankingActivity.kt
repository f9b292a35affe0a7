/*
 * Lists series one per row as a ranking, and tapping a series opens its detail. onCreate wires the
 * back button and title, then hands the shared books list to RankingAdapter. On the main thread it
 * loads the series into that same list, points each cover at the series thumbnail and tells the
 * adapter to update.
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
import com.albevex.mhj.homepage.adapter.RankingAdapter
import com.albevex.mhj.homepage.bean.BookItemBean
import com.albevex.mhj.utils.ComicApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 排行榜：按服务器给出的顺序排名
 */
class RankingActivity : AppCompatActivity() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, RankingActivity::class.java))
        }
    }

    private val books = mutableListOf<BookItemBean>()
    private lateinit var adapter: RankingAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ranking)

        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_title).text = "排行榜"

        adapter = RankingAdapter(books) { book ->
            ComicDetailActivity.start(this, book)
        }
        val rvList = findViewById<RecyclerView>(R.id.rv_ranking_list)
        rvList.layoutManager = LinearLayoutManager(this)
        rvList.adapter = adapter

        CoroutineScope(Dispatchers.Main).launch {
            // size=50 caps the ranking at 50 entries. A failed call skips the block, so the list
            // stays empty and the adapter is never updated.
            ComicApi.loadSeriesInto(books, "api/v1/series?page=0&size=50") {
                books.forEach { it.coverUrl = ComicApi.thumbnailUrl(it.id) }
                adapter.updateData(books)
            }
        }
    }
}
