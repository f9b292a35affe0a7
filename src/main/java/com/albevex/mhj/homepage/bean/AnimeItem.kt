/*
 * Immutable value type for one anime entry, compared and copied field by field.
 */
package com.albevex.mhj.homepage.bean

data class AnimeItem(
    val id: Int,
    val title: String,
    val score: Int,
    val imageUrl: String?,
    val episodeCount: Int,
    val isFinished: Boolean,
    val year: Int
)
