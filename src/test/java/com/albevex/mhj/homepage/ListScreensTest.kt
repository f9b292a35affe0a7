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
        serve()
        CollectionRankingActivity.start(host, "mhjly-select")
        val screen = launchStarted<CollectionRankingActivity>()
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil("the collection") { list.childCount == 2 }
        assertEquals(listOf("伽马", "德尔塔"), rows(list).map { it.first() })
        tap(list.getChildAt(1))
        assertEquals("d", started<ComicDetailActivity>().getStringExtra("extra_series_id"))
    }

    @Test
    fun rankingListsTheSeriesInTheServersOrder() {
        serve()
        RankingActivity.start(host)
        val screen = launchStarted<RankingActivity>()
        val list = screen.findViewById<RecyclerView>(R.id.rv_ranking_list)
        waitUntil("the ranking") { list.childCount == 4 }
        assertEquals(listOf("1", "阿尔法"), rows(list)[0].take(2))
        assertEquals(listOf("4", "德尔塔"), rows(list)[3].take(2))
        tap(list.getChildAt(2))
        assertEquals("c", started<ComicDetailActivity>().getStringExtra("extra_series_id"))
    }
}
