/*
 * Checks CollectManager's rule for duplicates, its removal by title, and that unreadable stored
 * data reads as an empty list.
 */
package com.albevex.mhj.performance

import android.content.Context
import com.albevex.mhj.AppTest
import com.albevex.mhj.homepage.bean.AnimeItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class CollectManagerTest : AppTest() {

    private fun item(title: String) = AnimeItem(0, title, 0, null, 0, false, 0)

    @Test
    fun duplicatesGoBySeriesIdElseByTitle() {
        val manager = CollectManager.getInstance(app)
        // A repeated series id is refused whatever the title; 丙 with id 3 is still refused because
        // a 丙 without an id is already there. The list comes back newest first.
        assertTrue(manager.addCollect(item("甲"), seriesId = "1"))
        assertFalse(manager.addCollect(item("乙"), seriesId = "1"))
        assertTrue(manager.addCollect(item("甲"), seriesId = "2"))
        assertTrue(manager.addCollect(item("丙")))
        assertFalse(manager.addCollect(item("丙"), seriesId = "3"))
        assertEquals(listOf("丙", "甲", "甲"), manager.getCollectList().map { it.title })
        // Removal goes by title, across series.
        assertTrue(manager.removeCollect("甲"))
        assertEquals(listOf("丙"), manager.getCollectList().map { it.title })
        assertFalse(manager.removeCollect("甲"))
    }

    @Test
    fun aCorruptStoredListReadsAsEmpty() {
        // Malformed text stored under collect_list must read as an empty list rather than throw.
        app.getSharedPreferences("collect_prefs", Context.MODE_PRIVATE).edit().putString("collect_list", "{oops").commit()
        assertEquals(emptyList<CollectItem>(), CollectManager.getInstance(app).getCollectList())
    }
}
