package com.albevex.mhj.performance

// 收藏项数据类
data class CollectItem(
    val title: String?,
    val coverUrl: String?,
    val collectTime: String?,
    val updateInfo: String?, // 更新信息，如"更新至XX集"
    val id: Int = 0, // 番剧ID
    val episodeCount: Int = 0, // 当前集数
    val description: String? = "", // 描述信息
    val year: String? = "", // 年份
    val status: String? = "", // 状态（连载中、完结等）
    val seriesId: String? = "" // 系列唯一ID，用于区分不同系列
)
