/*
 * Launches the main screen and taps each of its four tabs. For each tap it checks that the pager
 * moves to that tab's index and that only that tab's page fragment is resumed. It also checks that
 * only the tapped tab's text has the selected color, while the other three have the plain one.
 */
package com.albevex.mhj

import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.albevex.mhj.book.BookFragment
import com.albevex.mhj.homepage.HomePageFragment
import com.albevex.mhj.mine.MineFragment
import com.albevex.mhj.test.TestFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class MainTabsTest : AppTest() {

    @Test
    fun tappingATabShowsItsPage() {
        val main = launch<MainActivity>()
        val tabs = main.findViewById<ViewGroup>(R.id.ctLayout)
        val pages = listOf(HomePageFragment::class, BookFragment::class, TestFragment::class, MineFragment::class)
        assertEquals(listOf("首页", "书架", "测试", "我的"), texts(tabs))
        // This order visits every tab once and ends back on the first, so each tap changes the
        // page rather than re-selecting the current one.
        for (index in listOf(3, 1, 2, 0)) {
            tap(tabs.getChildAt(index))
            assertEquals(index, main.findViewById<ViewPager2>(R.id.vp2).currentItem)
            val shown = main.supportFragmentManager.fragments.filter { it.isResumed }.map(Fragment::javaClass)
            assertEquals(listOf(pages[index].java), shown)
            assertTrue((0..3).all { (tabs.getChildAt(it) as TextView).currentTextColor == if (it == index) 0xFFFF6B35.toInt() else 0xFF999999.toInt() })
        }
    }
}
