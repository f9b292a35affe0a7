/*
 * Hosts four fragments in a ViewPager2 and drives it from a row of text tabs built in code, with
 * each tab's icon and colour reflecting the current page. Tab clicks set the pager's page, and the
 * pager's page-change callback calls selectTab. That way the highlight follows the page whichever
 * way it changes.
 */
package com.albevex.mhj

import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.albevex.mhj.book.BookFragment
import com.albevex.mhj.homepage.HomePageFragment
import com.albevex.mhj.mine.MineFragment
import com.albevex.mhj.test.TestFragment

/**
 * 主页：四个标签页和底部标签栏
 */
class MainActivity : AppCompatActivity() {

    /**
     * Its size sets both the adapter's item count and the number of tabs, so tabIcons needs an
     * entry for each index.
     */
    private val tabNames = arrayOf("首页", "书架", "测试", "我的")

    // 每个标签的图标：未选中 to 选中
    private val tabIcons = arrayOf(
        R.mipmap.tab_home to R.mipmap.tab_homed,
        R.mipmap.tab_two to R.mipmap.tab_twoed,
        R.mipmap.tab_three to R.mipmap.tab_threed,
        R.mipmap.tab_mine to R.mipmap.tab_mined
    )

    private lateinit var ctLayout: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val vp2 = findViewById<ViewPager2>(R.id.vp2)
        ctLayout = findViewById(R.id.ctLayout)

        vp2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = tabNames.size

            // Position 3, and any position past it, gives MineFragment.
            override fun createFragment(position: Int): Fragment = when (position) {
                0 -> HomePageFragment()
                1 -> BookFragment()
                2 -> TestFragment()
                else -> MineFragment()
            }
        }
        // 只通过底部标签切换，首页的 Banner 滑动不会切走页面
        vp2.isUserInputEnabled = false
        vp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                selectTab(position)
            }
        })

        tabNames.forEachIndexed { index, name ->
            val tab = TextView(this)
            tab.text = name
            tab.gravity = Gravity.CENTER
            tab.textSize = 11f
            tab.setOnClickListener { vp2.setCurrentItem(index, false) }
            // A width of 0 with weight 1 splits ctLayout evenly among the tabs.
            ctLayout.addView(tab, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f))
        }
        // Sets the initial highlight straight away instead of waiting for the pager's first
        // page-change callback.
        selectTab(vp2.currentItem)
    }

    private fun selectTab(selected: Int) {
        for (index in 0 until ctLayout.childCount) {
            // The child index doubles as the tab index, so ctLayout must hold only the tabs added
            // in onCreate, in order. Any other child would fail this cast or run past the end of
            // tabIcons.
            val tab = ctLayout.getChildAt(index) as TextView
            val (icon, selectedIcon) = tabIcons[index]
            tab.setCompoundDrawablesWithIntrinsicBounds(0, if (index == selected) selectedIcon else icon, 0, 0)
            tab.setTextColor(if (index == selected) 0xFFFF6B35.toInt() else 0xFF999999.toInt())
        }
    }
}
