package com.albevex.mhj.homepage.bean

/**
 * One book (chapter) of a series on the comic server; number is kept as text as the server sends
 * it.
 */
data class BookBean(
    val id: String = "",
    val number: String = "",
    val media: Media = Media()
) {
    /**
     * pagesCount stays 0 when the server omits it, and ReaderActivity then shows no page.
     */
    data class Media(val pagesCount: Int = 0)
}
