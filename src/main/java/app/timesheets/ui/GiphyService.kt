/*
 * GIF search through the app server. search builds the query URL, runs an authenticated GET on the
 * IO dispatcher and parses the reply. It then caches every result by id, so find can return it
 * later without a network call. All failures surface as IOException, so callers need a single
 * catch.
 */
package app.timesheets.ui

import ca.alsatec.timesheets.data.api.ApiClient
import ca.alsatec.timesheets.data.api.call
import ca.alsatec.timesheets.data.model.GiphySearchResponse
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl

/** The GIF search (the app server's Giphy proxy); results are remembered by id for the pick. */
object GiphyService {
    data class GifResult(val id: String, val title: String, val previewUrl: String, val url: String)

    /**
     * This cache only grows, so results from every past search stay findable by id.
     */
    private val seen = ConcurrentHashMap<String, GifResult>()

    /** GIFs whose title matches [query]; any failure is an IOException. */
    suspend fun search(query: String): List<GifResult> = withContext(Dispatchers.IO) {
        /**
         * addQueryParameter percent-encodes the query, so text with spaces or & stays a single q
         * parameter.
         */
        val url = "https://app.example/api/giphy".toHttpUrl().newBuilder().addQueryParameter("q", query).build()
        val body = ApiClient.authRequest(url.toString()).get().build().call().use { response ->
            val text = response.body?.string() ?: throw IOException("Empty response")
            if (!response.isSuccessful) throw IOException(ApiClient.errOf(text, response.code))
            text
        }
        val gifs = try {
            // Malformed JSON makes gson throw a RuntimeException, which is rethrown as
            // IOException.
            ApiClient.gson.fromJson(body, GiphySearchResponse::class.java).gifs
        } catch (e: RuntimeException) {
            throw IOException("Bad GIF search reply", e)
        }
        gifs.map { GifResult(it.id, it.title, it.previewUrl, it.url) }.onEach { seen[it.id] = it }
    }

    /** A GIF from an earlier search, or null. */
    fun find(id: String): GifResult? = seen[id]
}
