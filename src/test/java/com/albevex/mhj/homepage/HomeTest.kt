/*
 * Runs the home page inside MainActivity against the served catalogue: the three grids, the
 * endless banner and its indicators, the recent-read card, and loads that finish after the page is
 * gone or never succeed. Tests reach the page's views through the fragment's binding and wait for
 * what the asynchronous loads put into them. The collections fill the grids: mhjly-hot fills the
 * recommended grid, mhjly-select the passion grid and mhjly-love the campus grid.
 */
package com.albevex.mhj.homepage

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.albevex.mhj.AppTest
import com.albevex.mhj.MainActivity
import com.albevex.mhj.R
import com.albevex.mhj.homepage.bean.RecentReadItem
import com.albevex.mhj.performance.ReadHistoryManager
import com.albevex.mhj.utils.ComicApi
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URL
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class HomeTest : AppTest() {

    private fun RecyclerView.titles() = (0 until childCount).map { texts(getChildAt(it)).first() }

    @Test
    fun homeShowsTheServedSeriesAndOpensTheirScreens() {
        val server = serve()
        val home = fragment<HomePageFragment>(launch<MainActivity>()).binding
        // Two campus rows mean the lists have arrived; exactly one 已完结 status among the
        // recommended rows a, b, c means each series' details have arrived too, since b is the
        // only finished one.
        waitUntil("the grids and their details") {
            home.rvCampusBookList.childCount == 2 && texts(home.rvRemBookList).count { it == "已完结" } == 1
        }
        assertEquals(listOf("阿尔法", "贝塔", "伽马"), home.rvRemBookList.titles())
        assertEquals(listOf("伽马", "德尔塔"), home.rvPassionBookList.titles())
        assertEquals(listOf("贝塔", "德尔塔"), home.rvCampusBookList.titles())
        // The banner fills later than the grids, with series d's name and description among its
        // visible texts.
        waitUntil("the banner's detail") { texts(home.vpBanner).containsAll(listOf("德尔塔", "德尔塔的故事")) }

        // Tapping the second recommended row opens b's detail, with the cover URL built from the
        // server base and the series thumbnail path.
        tap(home.rvRemBookList.getChildAt(1))
        val detail = started<ComicDetailActivity>()
        assertEquals("b", detail.getStringExtra("extra_series_id"))
        assertEquals("${server.url()}api/v1/series/b/thumbnail", detail.getStringExtra("extra_cover_url"))

        // The passion grid's more link opens the ranking screen for that grid's own collection,
        // mhjly-select.
        tap(home.tvPassionMore)
        assertEquals("mhjly-select", started<CollectionRankingActivity>().getStringExtra("extra_collection_id"))
        tap(home.cardRankEntry)
        started<RankingActivity>()
        tap(home.layoutRecentLink)
        started<RecentReadActivity>()
    }

    @Test
    fun bannerIndicatorsFollowTheBookCount() {
        // Only a and b remain as series lines, so two banner books need two indicators and the
        // third indicator is hidden.
        serve(COMICS.replace("series|c|", "#").replace("series|d|", "#"))
        val home = fragment<HomePageFragment>(launch<MainActivity>()).binding
        waitUntil("the banner") { home.vpBanner.adapter!!.itemCount > 0 }
        assertEquals(View.GONE, home.indicator3.visibility)
        // Position 5 of the endless pager is the second of two books.
        home.vpBanner.setCurrentItem(5, false)
        // The indicator of the book now shown becomes fully opaque, while the other one drops to
        // half.
        waitUntil("the indicator") { home.indicator2.alpha == 1.0f }
        assertEquals(0.5f, home.indicator1.alpha)
    }

    @Test
    fun recentCardShowsAPlaceholderUntilABookIsRead() {
        // With no history recorded and no server, the card shows its placeholder and no progress
        // bar, and a tap on it starts nothing.
        val home = fragment<HomePageFragment>(launch<MainActivity>()).binding
        waitUntil("the placeholder") { home.tvRecentTitle.text == "暂未阅读" }
        assertEquals(View.GONE, home.progressRecent.visibility)
        tap(home.layoutRecentCard)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun recentCardFallsBackToTheAppNameForABlankName() {
        // The history entry has no book name, so the card shows the app name instead, along with
        // the recorded progress of 40 and the chapter text.
        ReadHistoryManager.getInstance(app).record(RecentReadItem(seriesId = "a", description = "第 2 话"), "2", 40)
        val home = fragment<HomePageFragment>(launch<MainActivity>()).binding
        waitUntil("the recent book") { home.tvRecentTitle.text == app.getString(R.string.app_name) }
        assertEquals(40, home.progressRecent.progress)
        assertEquals("第 2 话", home.tvRecentChapter.text)
        tap(home.layoutRecentCard)
        assertEquals("a", started<ComicDetailActivity>().getStringExtra("extra_series_id"))
    }

    @Test
    fun loadsStillRunningWhenTheHomePageGoesAreDropped() {
        // The real server holds the data; slow forwards each request to it only after gate opens,
        // so every load is still waiting when the activity is destroyed.
        val server = serve()
        // A slow network: the server's answers are held back until the home page is gone.
        val gate = CountDownLatch(1)
        val slow = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        slow.executor = Executors.newCachedThreadPool()
        slow.createContext("/") { exchange ->
            gate.await()
            // dropLast(1) removes the trailing slash of the base URL, because requestURI already
            // starts with one.
            val body = URL(server.url().dropLast(1) + exchange.requestURI).readBytes()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        slow.start()
        // Only the list calls go through slow; mediaUrl still points at the real server as serve
        // set it.
        ComicApi.baseUrl = "http://127.0.0.1:${slow.address.port}/"
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val home = fragment<HomePageFragment>(main.get()).binding
        // The activity is taken down completely before any answer is released.
        main.pause().stop().destroy()
        gate.countDown()
        // Four requests reaching the real server show that the four list loads were forwarded
        // after the gate opened. The sleep and one more idle let their answers come back and let
        // any callbacks run on the main looper.
        waitUntil("the four lists to be served") { server.requests().size >= 4 }
        Thread.sleep(300)
        waitUntil("their answers") { true }
        slow.stop(0)
        // The answers arrived only after the page was destroyed, and the adapters must still be
        // empty.
        assertEquals(0, home.vpBanner.adapter!!.itemCount)
        assertEquals(0, home.rvRemBookList.adapter!!.itemCount)
    }

    @Test
    fun homeStaysEmptyWhenTheServerIsDown() {
        // The server is stopped straight after it starts, so ComicApi points at a closed port and
        // every load fails.
        serve().stop()
        val home = fragment<HomePageFragment>(launch<MainActivity>()).binding
        Thread.sleep(500)
        waitUntil("the failed loads") { true }
        assertEquals(0, home.vpBanner.adapter!!.itemCount)
        assertEquals(0, home.rvRemBookList.adapter!!.itemCount)
        // The page stays attached after the failures, so a failed load must not take the screen
        // down.
        assertTrue(home.root.isAttachedToWindow)
    }
}
