/*
 * Binds single rows of the home page list adapters outside any screen and checks what each row
 * shows and its margin, then round-trips an UpgradeBean through a Parcel. The helper bound builds
 * a throwaway RecyclerView as the parent, so the inflated rows carry RecyclerView.LayoutParams
 * that the margin test can read.
 */
package com.albevex.mhj.homepage

import android.os.Parcel
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.albevex.mhj.AppTest
import com.albevex.mhj.R
import com.albevex.mhj.homepage.adapter.LatestBookAdapter
import com.albevex.mhj.homepage.adapter.LikeBookAdapter
import com.albevex.mhj.homepage.bean.BookItemBean
import com.albevex.mhj.homepage.bean.UpgradeBean
import org.junit.Assert.assertEquals
import org.junit.Test

class AdaptersTest : AppTest() {

    /**
     * Creates one holder and binds it directly, with no layout or scrolling, so any index the
     * adapter holds can be checked on its own; view type 0 is the only type passed here.
     */
    private fun <VH : RecyclerView.ViewHolder> bound(adapter: RecyclerView.Adapter<VH>, position: Int): VH {
        val parent = RecyclerView(app).apply { layoutManager = LinearLayoutManager(app) }
        return adapter.onCreateViewHolder(parent, 0).also { adapter.onBindViewHolder(it, position) }
    }

    @Test
    fun likeBookViewCountsReadInTenThousands() {
        // The two ways of writing a count end in the same form: 12345 is shown as 1.2w, and 1.5W,
        // already in ten-thousands, as 1.5w. The first bean's title comes from name and the
        // second's from title.
        val adapter = LikeBookAdapter(listOf(BookItemBean(name = "甲", viewCount = "12345"), BookItemBean(title = "乙", viewCount = "1.5W")))
        val first = bound(adapter, 0).itemView
        assertEquals("1.2w", first.findViewById<TextView>(R.id.tv_view_count).text)
        assertEquals("甲", first.findViewById<TextView>(R.id.tv_title).text)
        val second = bound(adapter, 1).itemView
        assertEquals("1.5w", second.findViewById<TextView>(R.id.tv_view_count).text)
        assertEquals("乙", second.findViewById<TextView>(R.id.tv_title).text)
    }

    @Test
    fun latestBookLastRowHasNoEndMargin() {
        val adapter = LatestBookAdapter(listOf(BookItemBean(name = "甲"), BookItemBean(name = "乙")))
        // Twelve dp converted to pixels and truncated to an int; the first row must have this end
        // margin and the last of the two rows must have none.
        val margin = (12 * app.resources.displayMetrics.density).toInt()
        assertEquals(margin, (bound(adapter, 0).itemView.layoutParams as RecyclerView.LayoutParams).marginEnd)
        assertEquals(0, (bound(adapter, 1).itemView.layoutParams as RecyclerView.LayoutParams).marginEnd)
    }

    @Test
    fun upgradeBeanSurvivesAParcel() {
        val bean = UpgradeBean(2, "1.2.0", "说明", "https://x.example/a.apk", "ad", "s", "r", "f", "sc", 3)
        val parcel = Parcel.obtain()
        bean.writeToParcel(parcel, 0)
        // The read position is reset to zero, or createFromParcel would start after the written
        // fields; the equality check then needs every field read back in the order it was written.
        parcel.setDataPosition(0)
        assertEquals(bean, UpgradeBean.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }
}
