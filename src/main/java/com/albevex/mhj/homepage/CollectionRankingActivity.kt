/*
 * Shows every series of one collection in a three-column grid, and tapping a series opens its
 * detail. The collection id comes from the extra that start puts in the intent; it picks the title
 * and fills the request path. books is the one list handed to AllBookAdapter.
 * ComicApi.loadSeriesInto fills it on the main thread. Afterwards each cover is set to the series
 * thumbnail address and the adapter is told to update.
 */
package com.albevex.mhj.homepage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.albevex.mhj.R
import com.albevex.mhj.homepage.adapter.AllBookAdapter
import com.albevex.mhj.homepage.bean.BookItemBean
import com.albevex.mhj.utils.ComicApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 合集全部作品
 */
class CollectionRankingActivity : AppCompatActivity() {

    companion object {
        private const val EXTRA_COLLECTION_ID = "extra_collection_id"

        fun start(context: Context, collectionId: String) {
            val intent = Intent(context, CollectionRankingActivity::class.java)
            intent.putExtra(EXTRA_COLLECTION_ID, collectionId)
            context.startActivity(intent)
        }
    }

    private val books = mutableListOf<BookItemBean>()
    private lateinit var adapter: AllBookAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_collection_ranking)
        val collectionId = intent.getStringExtra(EXTRA_COLLECTION_ID) ?: ""

        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        // Only these three ids get a title of their own. Any other id, including the empty one
        // from a missing extra, shows 全部作品.
        findViewById<TextView>(R.id.tv_title).text = when (collectionId) {
            "mhjly-hot" -> "热门推荐"
            "mhjly-select" -> "精选"
            "mhjly-love" -> "感动爱情"
            else -> "全部作品"
        }

        adapter = AllBookAdapter(books) { book ->
            ComicDetailActivity.start(this, book)
        }
        val rvList = findViewById<RecyclerView>(R.id.recycler_view)
        rvList.layoutManager = GridLayoutManager(this, 3)
        rvList.adapter = adapter

        CoroutineScope(Dispatchers.Main).launch {
            // Requests at most 100 series from page 0. On a failed call loadSeriesInto returns
            // before this block runs, so the grid stays empty.
            ComicApi.loadSeriesInto(books, "api/v1/collections/$collectionId/series?page=0&size=100") {
                // Covers come from thumbnailUrl on the current baseUrl and replace whatever
                // coverUrl the server answer held.
                books.forEach { it.coverUrl = ComicApi.thumbnailUrl(it.id) }
                adapter.updateData(books)
            }
        }
    }
}
