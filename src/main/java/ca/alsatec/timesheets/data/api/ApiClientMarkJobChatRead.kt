/*
 * Posts the id of the last message read in a job chat to that job's chat/read path on the IO
 * dispatcher.
 */
package ca.alsatec.timesheets.data.api

import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Only the status code is checked and the response body is never read. Any non-2xx response
 * becomes an IOException carrying that code.
 */
suspend fun ApiClient.Companion.markJobChatRead(scheduledJobId: Int, lastReadMessageId: Int) = withContext(Dispatchers.IO) {
    // The body is JSON such as {"lastReadMessageId":57}.
    val body = gson.toJson(mapOf("lastReadMessageId" to lastReadMessageId)).toRequestBody(ApiClient.JSON)
    val response = authRequest("https://timesheets.example/api/jobs/$scheduledJobId/chat/read").post(body).build().call()
    // The response is closed before the check. The status code stays readable after close, since
    // it does not come from the body.
    response.close()
    if (!response.isSuccessful) throw IOException("Failed: ${response.code}")
}
