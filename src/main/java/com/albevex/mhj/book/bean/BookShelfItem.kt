/*
 * Holds one bookshelf row's display data; chapter and progress default to empty and zero.
 */
package com.albevex.mhj.book.bean

data class BookShelfItem(
    val title: String?,
    val coverUrl: String?,
    val description: String?,
    val lastReadTime: String,
    val chapterNumber: String = "",
    val progressPercent: Int = 0,
    val seriesId: String? = ""
)
