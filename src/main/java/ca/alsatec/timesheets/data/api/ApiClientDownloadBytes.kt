/*
 * Fetches the raw bytes at any absolute URL on the IO dispatcher and closes the response once the
 * body is read. No bearer token is sent.
 */
package ca.alsatec.timesheets.data.api

import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request

internal suspend fun ApiClient.Companion.downloadBytes(url: String): ByteArray = withContext(Dispatchers.IO) {
    // Built with a plain Request rather than authRequest, and url must be a complete absolute
    // address.
    val response = Request.Builder().url(url).get().build().call()
    // use closes the response both after bytes() has read the whole body and when the status check
    // throws.
    response.use {
        if (!it.isSuccessful) throw IOException("Download failed: ${it.code}")
        // A missing body throws, but a present zero-length body returns an empty array.
        it.body?.bytes() ?: throw IOException("Empty response")
    }
}
