/*
 * Holds the shared networking state every API extension relies on: one lazily built OkHttpClient,
 * one Gson, the JSON media type and the bearer token. A call builds its request with authRequest,
 * runs it with Request.call, and turns a failure body into a message with errOf or
 * conflictMessage. setToken must run before authenticated calls, because authRequest reads the
 * token at the moment the builder is made.
 */
package ca.alsatec.timesheets.data.api

import ca.alsatec.timesheets.data.model.ErrorResponse
import com.google.gson.Gson
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/**
 * The app's one HTTP client. Its calls are extensions on the companion (a few chat and setup-room
 * reads are top-level functions beside them); the bearer token set at sign-in goes on every authRequest.
 */
class ApiClient {
    companion object {
        /** Where the app's hosts point instead of their own addresses, e.g. http://127.0.0.1:8080; unset uses them as written. */
        const val BACKEND_PROPERTY = "alsatec.backend"

        val gson = Gson()
        val JSON = "application/json; charset=utf-8".toMediaType()
        @Volatile private var token: String = ""

        /**
         * The client is built once, on first use, so the rerouting interceptor applies to every
         * call made through it.
         */
        val client: OkHttpClient by lazy {
            OkHttpClient.Builder().addInterceptor { chain ->
                val req = chain.request()
                // The property is read on every request. An unset or blank value, or a host not
                // ending in .example, sends the request unchanged, and an unparsable value makes
                // toHttpUrl throw.
                val backend = System.getProperty(BACKEND_PROPERTY)?.takeIf { it.isNotBlank() }?.toHttpUrl()
                if (backend == null || !req.url.host.endsWith(".example")) chain.proceed(req)
                else chain.proceed(req.newBuilder().url(req.url.newBuilder()
                    .scheme(backend.scheme).host(backend.host).port(backend.port).build()).build())
            }.build()
        }

        fun setToken(token: String) {
            this.token = token
        }

        fun authRequest(url: String): Request.Builder =
            Request.Builder().url(url).apply { if (token.isNotBlank()) header("Authorization", "Bearer $token") }

        /**
         * A new formatter is made on each call because SimpleDateFormat is not thread-safe, and
         * the device's default time zone applies.
         */
        fun localTime(): String = SimpleDateFormat("HH:mm", Locale.US).format(Date())

        fun localDate(): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())

        /** The server's `error` text, or the status code when the body carries none. */
        fun errOf(body: String, code: Int): String =
            try { gson.fromJson(body, ErrorResponse::class.java)?.error } catch (e: Exception) { null }
                ?: "Request failed: $code"

        /** The conflict reply of a crew save as one message: its text, then a line per clashing employee. */
        fun conflictMessage(body: String): String {
            val parsed = try { gson.fromJson(body, ScheduleConflictBody::class.java) } catch (e: Exception) { null }
            // The message field wins over error, and an unparsable body falls back to the fixed
            // text.
            val head = parsed?.message ?: parsed?.error ?: "Scheduling conflict"
            // A conflict with a blank reason shows only the name, otherwise it shows "name:
            // reason".
            val lines = parsed?.conflicts.orEmpty()
                .map { c -> if (c.reason.isNullOrBlank()) c.employee_name else "${c.employee_name}: ${c.reason}" }
            return (listOf(head) + lines).joinToString("\n")
        }

        /** Sends bytes to a presigned storage URL; the URL carries its own authorisation. */
        fun putBytesToR2(url: String, bytes: ByteArray, contentType: String) {
            // This uses a plain builder, so no bearer header is sent, though the request still
            // passes through the shared client and its interceptor.
            Request.Builder().url(url).put(bytes.toRequestBody(contentType.toMediaType())).build().call().use {
                if (!it.isSuccessful) throw IOException("Upload failed: ${it.code}")
            }
        }
    }
}

/** Runs the request on the shared client and waits for the reply. */
fun Request.call(): Response = ApiClient.client.newCall(this).execute()
