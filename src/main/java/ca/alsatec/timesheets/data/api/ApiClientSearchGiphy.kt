/*
 * Asks the app server's GIF search for the query with a GET off the main thread and returns the
 * gifs list of its reply.
 */
package ca.alsatec.timesheets.data.api

import ca.alsatec.timesheets.data.model.GiphyGif
import ca.alsatec.timesheets.data.model.GiphySearchResponse
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl

/** GIFs matching [query] through the server's GIF search; a blank query gives the trending ones. */
internal suspend fun ApiClient.Companion.searchGiphy(query: String): List<GiphyGif> = withContext(Dispatchers.IO) {
    // addQueryParameter percent-encodes the query, so spaces or ampersands in it cannot break the
    // URL; a blank query is still sent as an empty q.
    val url = "https://app.example/api/giphy".toHttpUrl().newBuilder().addQueryParameter("q", query).build()
    val response = authRequest(url.toString()).get().build().call()
    val body = response.body?.string() ?: throw IOException("Empty response")
    if (!response.isSuccessful) throw IOException(errOf(body, response.code))
    gson.fromJson(body, GiphySearchResponse::class.java).gifs
}
