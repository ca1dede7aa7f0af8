/*
 * Uploads a JPEG setup photo for an estimate. A POST obtains a presigned URL and key, the raw
 * bytes are PUT straight to that URL, and a final PUT records the photo's room, spot, caption, key
 * and size with the server. The steps run in order on the IO dispatcher, and any failure stops the
 * sequence with an IOException.
 */
package ca.alsatec.timesheets.data.api

import ca.alsatec.timesheets.data.model.SetupPresignResponse
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

internal suspend fun ApiClient.Companion.uploadSetupPhoto(
  estimate: String,
  filename: String,
  jpeg: ByteArray,
  roomId: Int,
  spotLabel: String,
  caption: String,
): Unit = withContext(Dispatchers.IO) {
  val presignBody = gson
    .toJson(mapOf("estimate" to estimate, "filename" to filename, "contentType" to "image/jpeg"))
    .toRequestBody(JSON)
  val presignReq = authRequest("https://timesheets.example/api/setup-photos?action=presign")
    .post(presignBody)
    .build()
  val presignResp = presignReq.call()
  val presignRaw = presignResp.body?.string() ?: throw IOException("Empty response")
  if (!presignResp.isSuccessful) {
    throw IOException(errOf(presignRaw, presignResp.code))
  }
  val presign = gson.fromJson(presignRaw, SetupPresignResponse::class.java)

  // This request is built with Request.Builder rather than authRequest, so the upload to the
  // presigned URL is sent without whatever authRequest adds.
  val upReq = Request.Builder()
    .url(presign.uploadUrl)
    .put(jpeg.toRequestBody("image/jpeg".toMediaType()))
    .build()
  upReq.call().use { r ->
    if (!r.isSuccessful) throw IOException("Upload failed: ${r.code}")
  }

  // fileSize is the byte array's length, e.g. 245760 for a 240 KiB JPEG.
  val confirmBody = gson.toJson(
    mapOf(
      "estimate" to estimate,
      "roomId" to roomId,
      "spotLabel" to spotLabel,
      "caption" to caption,
      "key" to presign.key,
      "filename" to filename,
      "fileSize" to jpeg.size,
      "contentType" to "image/jpeg",
    )
  ).toRequestBody(JSON)
  val confirmReq = authRequest("https://timesheets.example/api/setup-photos")
    .put(confirmBody)
    .build()
  confirmReq.call().use { resp ->
    if (!resp.isSuccessful) {
      val raw = resp.body?.string() ?: ""
      throw IOException(errOf(raw, resp.code))
    }
  }
}
