/*
 * Loads one scheduled job's chat messages and milestones into Compose state, marks the chat read
 * up to the last message, then runs loadReadReceipts and loadSupplyRequests in that order. Any
 * failure outside the mark-read step stops the remaining steps and stores the exception message.
 * Values assigned before the failure stay in place.
 */
package app.timesheets.ui

import ca.alsatec.timesheets.data.api.ApiClient
import ca.alsatec.timesheets.data.api.ScheduledJobResponse
import ca.alsatec.timesheets.data.model.ChatMessage
import ca.alsatec.timesheets.data.model.ChatReadReceipt
import ca.alsatec.timesheets.data.model.JobMilestone
import ca.alsatec.timesheets.data.api.getJobChat
import ca.alsatec.timesheets.data.api.getJobMilestones
import kotlin.collections.last
import androidx.compose.runtime.MutableState
import ca.alsatec.timesheets.data.api.markJobChatRead

class JobDetailsLoader(
    private val response: ScheduledJobResponse,
    private val chatMessages: MutableState<List<ChatMessage>>,
    private val milestones: MutableState<List<JobMilestone>>,
    private val includeReceipts: Boolean,
    private val unreadState: MutableState<List<ChatReadReceipt>?>,
    private val detailState: MutableState<JobDetailData>,
    private val errorMessage: MutableState<String?>,
) {
    suspend operator fun invoke() {
        try {
            chatMessages.value = ApiClient.getJobChat(response.id)
            milestones.value = ApiClient.getJobMilestones(response.id)
            if (chatMessages.value.isNotEmpty()) {
                try {
                    // The id comes from the list fetched just above; the isNotEmpty check keeps
                    // last() from throwing on an empty list.
                    ApiClient.markJobChatRead(response.id, chatMessages.value.last().id)
                } catch (_: Exception) {
                    // Marking the chat as read is best-effort
                }
            }
            loadReadReceipts(includeReceipts, response, unreadState)
            loadSupplyRequests(response, detailState)
        } catch (e: Exception) {
            // A null exception message sets errorMessage to null.
            errorMessage.value = e.message
        }
    }
}
