/*
 * Lists an estimate's site photos on the IO dispatcher from a host other than the timesheets calls
 * use. Because that host also ends in .example, the backend interceptor reroutes it too.
 */
package ca.alsatec.timesheets.data.api

import ca.alsatec.timesheets.data.model.SitePhoto
import ca.alsatec.timesheets.data.model.SitePhotosResponse
import java.io.IOException
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The site photos of an estimate (its number is the key), as GET /api/site-photos lists them. */
internal suspend fun ApiClient.Companion.getJobPhotos(estimate: String): List<SitePhoto> = withContext(Dispatchers.IO) {
    // The estimate is URL-encoded, so spaces or & stay inside the parameter. For example, "A 1" is
    // sent as A+1.
    val url = "https://server.example/api/site-photos?estimate=" + URLEncoder.encode(estimate, "UTF-8")
    authRequest(url).get().build().call().use { response ->
        val body = response.body?.string() ?: throw IOException("Empty response")
        if (!response.isSuccessful) throw IOException(errOf(body, response.code))
        // Parsing happens inside use, so the response is closed after the body has been read.
        gson.fromJson(body, SitePhotosResponse::class.java).photos
    }
}
