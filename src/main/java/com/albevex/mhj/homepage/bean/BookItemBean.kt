package com.albevex.mhj.homepage.bean

/**
 * One series of the comic server as the lists show it; the defaults give Gson a no-argument
 * constructor, so fields missing from an answer stay empty instead of null.
 */
data class BookItemBean(
    val id: String = "",
    val name: String = "",
    val title: String = "",
    var coverUrl: String = "",
    val description: String = "",
    val detailContent: String = "",
    val author: String = "",
    val tag: String = "",
    val status: String = "",
    val viewCount: String = "",
    val lastUpdate: String = ""
)
