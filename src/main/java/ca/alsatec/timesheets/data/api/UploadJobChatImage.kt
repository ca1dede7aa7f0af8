/*
 * Posts an image into a scheduled job's chat in three ordered steps. It asks the server for a
 * presigned upload, pushes the bytes to that URL through putBytesToR2, then posts a chat message
 * that points at the returned key. Each step throws IOException on failure, so a later step never
 * runs after an earlier one fails.
 */
package ca.alsatec.timesheets.data.api

import ca.alsatec.timesheets.data.model.ChatMediaPresignResponse
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody.Companion.toRequestBody

internal suspend fun ApiClient.Companion.uploadJobChatImage(
  filename: String,
  contentType: String,
  scheduledJobId: Int,
  bytes: ByteArray,
  messageType: String,
  caption: String?,
): Unit = withContext(Dispatchers.IO) {
  val presignBody = gson
    .toJson(mapOf("filename" to filename, "contentType" to contentType))
    .toRequestBody(JSON)
  val presignReq = authRequest("https://timesheets.example/api/jobs/$scheduledJobId/chat/media")
    .post(presignBody)
    .build()
  val presignResp = presignReq.call()
  val presignRaw = presignResp.body?.string() ?: throw IOException("Empty response")
  if (!presignResp.isSuccessful) {
    throw IOException(errOf(presignRaw, presignResp.code))
  }
  val presign = gson.fromJson(presignRaw, ChatMediaPresignResponse::class.java)

  putBytesToR2(presign.uploadUrl, bytes, contentType)

  val confirmMap = mutableMapOf<String, Any?>(
    "photo_r2_key" to presign.key,
    "message_type" to messageType,
  )
  // A null or blank caption adds no message field, so the chat entry carries only the photo key
  // and type.
  caption?.takeIf { it.isNotBlank() }?.let { confirmMap["message"] = it }
  val confirmBody = gson.toJson(confirmMap).toRequestBody(JSON)
  val confirmReq = authRequest("https://timesheets.example/api/jobs/$scheduledJobId/chat")
    .post(confirmBody)
    .build()
  confirmReq.call().use { resp ->
    if (!resp.isSuccessful) {
      val raw = resp.body?.string() ?: ""
      throw IOException(errOf(raw, resp.code))
    }
  }
}
