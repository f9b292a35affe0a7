/*
 * Opens the collection ranking and the overall ranking screens from host and waits for their rows.
 * It checks the row order and that a tap opens the tapped series' detail with its thumbnail URL.
 * The helper rows gives each row's visible texts; in the ranking these start with the row's place
 * and then its title.
 */
package com.albevex.mhj.homepage

import androidx.recyclerview.widget.RecyclerView
import com.albevex.mhj.AppTest
import com.albevex.mhj.R
import org.junit.Assert.assertEquals
import org.junit.Test

class ListScreensTest : AppTest() {

    private fun rows(list: RecyclerView) = (0 until list.childCount).map { texts(list.getChildAt(it)) }

    @Test
    fun collectionListsItsSeriesAndOpensTheirDetail() {
        val server = serve()
        CollectionRankingActivity.start(host, "mhjly-select")
        val screen = launchStarted<CollectionRankingActivity>()
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)
        // mhjly-select lists c then d, so two rows are expected, in the collection's order.
        waitUntil("the collection") { list.childCount == 2 }
        assertEquals(listOf("伽马", "德尔塔"), rows(list).map { it.first() })
        tap(list.getChildAt(1))
        val detail = started<ComicDetailActivity>()
        assertEquals("d", detail.getStringExtra("extra_series_id"))
        assertEquals("${server.url()}api/v1/series/d/thumbnail", detail.getStringExtra("extra_cover_url"))
    }

    @Test
    fun rankingListsTheSeriesInTheServersOrder() {
        val server = serve()
        RankingActivity.start(host)
        val screen = launchStarted<RankingActivity>()
        val list = screen.findViewById<RecyclerView>(R.id.rv_ranking_list)
        waitUntil("the ranking") { list.childCount == 4 }
        // Places are numbered from 1 and follow the order in which the server lists the series, a
        // through d.
        assertEquals(listOf("1", "阿尔法"), rows(list)[0].take(2))
        assertEquals(listOf("4", "德尔塔"), rows(list)[3].take(2))
        tap(list.getChildAt(2))
        val detail = started<ComicDetailActivity>()
        assertEquals("c", detail.getStringExtra("extra_series_id"))
        assertEquals("${server.url()}api/v1/series/c/thumbnail", detail.getStringExtra("extra_cover_url"))
    }
}
