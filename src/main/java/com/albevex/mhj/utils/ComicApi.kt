package com.albevex.mhj.utils

import android.util.Log
import com.albevex.mhj.homepage.bean.BookBean
import com.albevex.mhj.homepage.bean.BookItemBean
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.HttpURLConnection
import java.net.URL

/**
 * The calls the app makes to the comic server (its REST API under api/v1). A failed call logs and
 * gives null, so callers leave what they show as it was.
 */
object ComicApi {

    private const val TAG = "ComicApi"

    /** The server's base address, ending in a slash. */
    @JvmStatic
    var baseUrl = "https://comics.example/"

    /** The address the comic detail's recommendation covers come from, ending in a slash. */
    @JvmStatic
    var mediaUrl = "https://media.example/"

    private val gson = Gson()

    /**
     * Any exception, including a body that is not a JSON object, gives null.
     */
    private fun get(path: String): JsonObject? = try {
        val connection = URL(baseUrl + path).openConnection() as HttpURLConnection
        try {
            // Only 200 counts; any other status, including other 2xx codes, gives null.
            if (connection.responseCode == HttpURLConnection.HTTP_OK) {
                JsonParser.parseString(connection.inputStream.bufferedReader().readText()).asJsonObject
            } else {
                Log.w(TAG, "GET $path: HTTP ${connection.responseCode}")
                null
            }
        } finally {
            // Runs even when reading or parsing throws.
            connection.disconnect()
        }
    } catch (e: Exception) {
        Log.e(TAG, "GET $path failed", e)
        null
    }

    /**
     * A missing member, a JSON null, an array or an object all give empty text. Numbers and
     * booleans give their text form.
     */
    private fun JsonObject?.text(name: String): String =
        this?.get(name)?.takeIf { it.isJsonPrimitive }?.asString ?: ""

    /** A page of series, e.g. api/v1/series/new?page=0&size=3. */
    fun seriesList(path: String): List<BookItemBean>? =
        get(path)?.getAsJsonArray("content")?.map { gson.fromJson(it, BookItemBean::class.java) }

    /** One series with its metadata, as the cards show it. */
    fun seriesDetail(seriesId: String): BookItemBean? {
        // metadata and booksMetadata may be null; text() accepts a null receiver.
        val series = get("api/v1/series/$seriesId") ?: return null
        val metadata = series.getAsJsonObject("metadata")
        val booksMetadata = series.getAsJsonObject("booksMetadata")
        val title = metadata.text("title")
        return BookItemBean(
            id = series.text("id"),
            name = title.ifEmpty { series.text("name") },
            title = title,
            description = metadata.text("summary").ifEmpty { booksMetadata.text("summary") },
            detailContent = booksMetadata.text("summary"),
            author = booksMetadata?.getAsJsonArray("authors")?.joinToString(" ") { it.asJsonObject.text("name") } ?: "",
            tag = metadata?.getAsJsonArray("tags")?.joinToString(" ") { it.asString } ?: "",
            status = metadata.text("status")
        )
    }

    /** The books (chapters) of a series, sorted by their number; numbers that don't parse go last. */
    fun books(seriesId: String, page: Int = 0, size: Int = 1000): List<BookBean>? =
        get("api/v1/series/$seriesId/books?page=$page&size=$size")?.getAsJsonArray("content")
            ?.map { gson.fromJson(it, BookBean::class.java) }
            ?.sortedBy { it.number.toDoubleOrNull() ?: Double.MAX_VALUE }

    /** The address of a series' cover, on [host]. */
    fun thumbnailUrl(seriesId: String, host: String = baseUrl) = "${host}api/v1/series/$seriesId/thumbnail"

    /** The address of a book's page image, pages counted from 1. */
    fun pageUrl(bookId: String, page: Int) = "${baseUrl}api/v1/books/$bookId/pages/$page"

    /**
     * Fetches a page of series on IO, then on Main puts the first [limit] that [keep] accepts into
     * [books] and runs [onLoaded]; a failed call leaves [books] as it was.
     */
    suspend fun loadSeriesInto(
        books: MutableList<BookItemBean>,
        path: String,
        limit: Int = Int.MAX_VALUE,
        keep: (BookItemBean) -> Boolean = { true },
        onLoaded: () -> Unit
    ) {
        // On failure, return before touching books, so the list and screen stay as they were.
        val loaded = withContext(Dispatchers.IO) { seriesList(path) } ?: return
        // Clearing, refilling and onLoaded happen in one Main block, so the UI thread sees no
        // half-filled list.
        withContext(Dispatchers.Main) {
            books.clear()
            // Filtering comes before take, so limit counts only the accepted entries.
            books.addAll(loaded.filter(keep).take(limit))
            onLoaded()
        }
    }

    /**
     * Fetches a series' detail on IO and puts it into the entries of [books] with that id, keeping
     * their covers; false when the call failed.
     */
    suspend fun loadDetailInto(books: MutableList<BookItemBean>, seriesId: String): Boolean {
        // After the IO call, books is changed on the caller's dispatcher, not on Main.
        val detail = withContext(Dispatchers.IO) { seriesDetail(seriesId) } ?: return false
        // Every entry with that id is replaced by a new object. References to the old entries keep
        // the old data.
        books.forEachIndexed { index, book ->
            if (book.id == seriesId) books[index] = detail.copy(coverUrl = book.coverUrl)
        }
        return true
    }
}
