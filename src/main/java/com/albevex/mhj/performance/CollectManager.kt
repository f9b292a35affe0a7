/*
 * Stores favourites as one JSON array in private shared preferences, reached through a single
 * lazily built instance. Each public call parses the whole list with getCollectList and edits a
 * copy; when the list changes, saveCollectList writes all of it back. Adding puts the new item
 * first and checks duplicates by series ID or title, while removal and lookup use the title alone.
 */
package com.albevex.mhj.performance

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.albevex.mhj.homepage.bean.AnimeItem
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// 收藏管理器，用于管理收藏数据
class CollectManager private constructor(context: Context) {

    companion object {
        private const val PREF_NAME = "collect_prefs"
        private const val KEY_COLLECT_LIST = "collect_list"

        @Volatile
        private var instance: CollectManager? = null

        /**
         * The volatile field is read without the lock, then checked again inside it, so concurrent
         * callers build only one instance; keeping the application context avoids holding an
         * activity.
         */
        fun getInstance(context: Context): CollectManager {
            return instance ?: synchronized(this) {
                instance ?: CollectManager(context.applicationContext).also {
                    instance = it
                }
            }
        }
    }

    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    private val gson = Gson()

    /**
     * 添加收藏
     */
    fun addCollect(
        animeItem: AnimeItem,
        description: String = "",
        year: String = "",
        status: String = "",
        seriesId: String = ""
    ): Boolean {
        val collectList = getCollectList().toMutableList()

        // 检查是否已经收藏 - 已有项带seriesId时按seriesId匹配，否则按标题匹配
        val isDuplicate = collectList.any {
            // A stored item with a series ID matches only an equal series ID, while stored items
            // without one match by title. For example, a saved item with an empty seriesId and
            // title A blocks adding A even under a new series ID.
            if (!it.seriesId.isNullOrEmpty()) {
                it.seriesId == seriesId
            } else {
                it.title == animeItem.title
            }
        }

        if (isDuplicate) {
            return false // 已经收藏过了
        }

        // 创建收藏项
        val collectItem = CollectItem(
            title = animeItem.title,
            coverUrl = animeItem.imageUrl ?: "",
            collectTime = getCurrentDate(),
            updateInfo = if (animeItem.episodeCount > 0) "更新至 ${animeItem.episodeCount} 集" else "",
            id = animeItem.id,
            episodeCount = animeItem.episodeCount,
            description = description,
            year = year,
            status = status,
            seriesId = seriesId
        )

        collectList.add(0, collectItem) // 添加到列表开头
        saveCollectList(collectList)
        return true
    }

    /**
     * 移除收藏
     */
    fun removeCollect(animeTitle: String): Boolean {
        val collectList = getCollectList().toMutableList()
        // Every entry with that title is dropped, even duplicates, and the result tells whether
        // any was removed; nothing is written when none matched.
        val removed = collectList.removeAll { it.title == animeTitle }

        if (removed) {
            saveCollectList(collectList)
        }

        return removed
    }

    /**
     * 检查是否已收藏
     */
    fun isCollected(animeTitle: String): Boolean {
        return getCollectList().any { it.title == animeTitle }
    }

    /**
     * 获取收藏列表
     */
    fun getCollectList(): List<CollectItem> {
        val json = sharedPreferences.getString(KEY_COLLECT_LIST, "[]")
        val type = object : TypeToken<List<CollectItem>>() {}.type

        return try {
            // A missing key yields "[]", and malformed JSON or a null parse result both give an
            // empty list.
            gson.fromJson(json, type) ?: emptyList()
        } catch (e: Exception) {
            // 如果解析失败，返回空列表
            emptyList()
        }
    }

    /**
     * 保存收藏列表
     */
    private fun saveCollectList(collectList: List<CollectItem>) {
        val json = gson.toJson(collectList)
        // apply writes to disk in the background, but the in-memory preferences change at once, so
        // an immediate getCollectList already sees the new list.
        sharedPreferences.edit().putString(KEY_COLLECT_LIST, json).apply()
    }

    /**
     * 获取当前日期
     */
    private fun getCurrentDate(): String {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return dateFormat.format(Date())
    }
}
