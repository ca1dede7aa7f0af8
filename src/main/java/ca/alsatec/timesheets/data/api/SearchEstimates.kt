/*
 * Fetches autocomplete matches for a job search with a GET and maps each element of the returned
 * JSON array to an EstimateSuggestion.
 */
package ca.alsatec.timesheets.data.api

import com.google.gson.JsonParser
import java.io.IOException
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The job autocomplete: estimates whose number or customer name contains [query]
 * (GET `/api/estimates?q=`, a top-level JSON array of EstimateSuggestion).
 */
suspend fun ApiClient.Companion.searchEstimates(query: String): List<EstimateSuggestion> = withContext(Dispatchers.IO) {
    // URLEncoder form-encodes the query, so "EST 10" is sent as EST+10.
    val q = URLEncoder.encode(query, "UTF-8")
    val response = authRequest("https://timesheets.example/api/estimates?q=$q").get().build().call()
    val body = response.body?.string() ?: throw IOException("Empty response")
    if (!response.isSuccessful) throw IOException(errOf(body, response.code))
    // The body is read as a bare array, so a reply whose top level is an object throws here.
    JsonParser.parseString(body).asJsonArray.map { gson.fromJson(it, EstimateSuggestion::class.java) }
}
