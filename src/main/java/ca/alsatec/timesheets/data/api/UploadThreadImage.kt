/*
 * Uploads an image to a chat thread in three steps: it asks the server for a presigned upload URL
 * and storage key, puts the bytes at that URL, then posts a message that references the key with
 * the given type and optional caption. Any failed step throws IOException, and the later steps are
 * skipped.
 */
package ca.alsatec.timesheets.data.api

import ca.alsatec.timesheets.data.model.ChatMediaPresignResponse
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun ApiClient.Companion.uploadThreadImage(
    filename: String, contentType: String, threadId: Int,
    bytes: ByteArray, messageType: String, caption: String?,
) {
    withContext(Dispatchers.IO) {
        val presignJson = gson.toJson(mapOf("filename" to filename, "contentType" to contentType))
            .toRequestBody(ApiClient.JSON)
        val presignReq = authRequest("https://app.example/api/chats/threads/$threadId/media")
            .post(presignJson)
            .build()
        val presignResp = presignReq.call()
        // The body is read before the status check so the error text can include it, and a missing
        // body throws even on success.
        val presignBody = presignResp.body?.string() ?: throw IOException("Empty response")
        if (!presignResp.isSuccessful) throw IOException(errOf(presignBody, presignResp.code))
        val presign = gson.fromJson(presignBody, ChatMediaPresignResponse::class.java)
        putBytesToR2(presign.uploadUrl, bytes, contentType)
        val body = mutableMapOf<String, Any?>("photo_r2_key" to presign.key, "message_type" to messageType)
        // A null or blank caption leaves out the message field entirely.
        if (caption != null && caption.isNotBlank()) body["message"] = caption
        val postReq = authRequest("https://app.example/api/chats/threads/$threadId/messages")
            .post(gson.toJson(body).toRequestBody(ApiClient.JSON))
            .build()
        // use closes the response; only the status is checked, and the body is not parsed.
        postReq.call().use { r ->
            if (!r.isSuccessful) throw IOException(errOf(r.body?.string().orEmpty(), r.code))
        }
    }
}
