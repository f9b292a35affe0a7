/*
 * Stores the reading history as one JSON array of ReadRecord under a single key in
 * read_history_prefs. Each call to record reads the whole list, removes that series' entry,
 * inserts the new one at index 0 and writes the whole list back. One instance per process, built
 * from the application context, serves both the reader and the recent-reading screen.
 */
package com.albevex.mhj.performance

import android.content.Context
import android.content.SharedPreferences
import com.albevex.mhj.homepage.bean.RecentReadItem
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

// 阅读记录：一部作品一条，记下读到的章节和进度
data class ReadRecord(
    val item: RecentReadItem = RecentReadItem(),
    val chapterNumber: String = "",
    val progress: Int = 0
)

// 阅读记录管理器，和收藏一样以 JSON 存在 SharedPreferences 中
class ReadHistoryManager private constructor(context: Context) {

    companion object {
        private const val PREF_NAME = "read_history_prefs"
        private const val KEY_HISTORY_LIST = "history_list"

        @Volatile
        private var instance: ReadHistoryManager? = null

        fun getInstance(context: Context): ReadHistoryManager {
            // The unlocked read covers the usual case. The second check inside the lock stops two
            // threads from each building an instance.
            return instance ?: synchronized(this) {
                // applicationContext keeps the singleton from holding on to an Activity.
                instance ?: ReadHistoryManager(context.applicationContext).also {
                    instance = it
                }
            }
        }
    }

    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    private val gson = Gson()

    /**
     * 记录一次阅读：同一系列的旧记录被替换，最新的排在最前
     */
    fun record(item: RecentReadItem, chapterNumber: String, progress: Int) {
        val history = getHistory().filter { it.item.seriesId != item.seriesId }.toMutableList()
        history.add(0, ReadRecord(item, chapterNumber, progress))
        // apply() writes to disk in the background, but getHistory already sees the new list from
        // memory.
        sharedPreferences.edit().putString(KEY_HISTORY_LIST, gson.toJson(history)).apply()
    }

    /**
     * 获取阅读记录，最新的在前；解析失败时返回空列表
     */
    fun getHistory(): List<ReadRecord> {
        val json = sharedPreferences.getString(KEY_HISTORY_LIST, "[]")
        // The TypeToken keeps the element type, so Gson builds ReadRecord objects rather than
        // maps.
        val type = object : TypeToken<List<ReadRecord>>() {}.type
        return try {
            // Gson gives null when the stored text holds no JSON value; that case also becomes an
            // empty list.
            gson.fromJson(json, type) ?: emptyList()
        } catch (e: Exception) {
            emptyList()
        }
    }
}
