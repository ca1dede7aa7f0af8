/*
 * Reloads the job's supply requests, then asks the API for chat messages after the last one held
 * and appends them; the class wraps this as a suspend lambda and ignores its scope and completion.
 */
package app.timesheets.ui

import androidx.compose.runtime.MutableState
import ca.alsatec.timesheets.data.api.ApiClient
import ca.alsatec.timesheets.data.api.ScheduledJobResponse
import ca.alsatec.timesheets.data.model.ChatMessage
import ca.alsatec.timesheets.data.api.getJobChat
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private suspend fun fetchJobChatAction(
    messages: MutableState<List<ChatMessage>>,
    supplyRequests: MutableState<List<SupplyRequestRecord>>,
    job: ScheduledJobResponse,
) {
    loadSupplyRequests(job, supplyRequests)
    // With no messages held yet, 0 is sent as the last id.
    val lastId = messages.value.lastOrNull()?.id ?: 0
    // Any exception becomes null, so messages stay as they were and no error is shown.
    val nextMessages = try {
        ApiClient.getJobChat(job.id, lastId)
    } catch (e: Exception) {
        null
    }
    if (!nextMessages.isNullOrEmpty()) {
        // New messages go on the end with no duplicate check.
        messages.value = messages.value + nextMessages
    }
}

/** Reloads the supplies checklist and fetches the job chat's newer messages (see [fetchJobChatAction]). */
class FetchJobChatAction(
    private val job: ScheduledJobResponse,
    private val messages: MutableState<List<ChatMessage>>,
    private val supplyRequests: MutableState<List<SupplyRequestRecord>>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fetchJobChatAction(messages, supplyRequests, job)
}
