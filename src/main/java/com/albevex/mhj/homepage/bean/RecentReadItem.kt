package com.albevex.mhj.homepage.bean

/**
 * 最近阅读项数据类
 * isHeader: 是否为时间头部标识
 * timeHeader: 时间分组名称
 */
data class RecentReadItem(
    val isHeader: Boolean = false,
    val timeHeader: String = "",
    val seriesId: String = "",
    val bookName: String = "",
    val coverUrl: String = "",
    val description: String = "",
    val lastReadTime: String = "",
    val readTimestamp: Long = 0L
) : java.io.Serializable
