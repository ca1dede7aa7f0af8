package app.timesheets.ui

import ca.alsatec.timesheets.data.api.ApiClient
import ca.alsatec.timesheets.data.api.ScheduledJobResponse
import ca.alsatec.timesheets.data.model.ChatMessage
import ca.alsatec.timesheets.data.model.ChatReadReceipt
import ca.alsatec.timesheets.data.model.JobMilestone
import ca.alsatec.timesheets.data.api.getJobChat
import ca.alsatec.timesheets.data.api.getJobMilestones
import kotlin.collections.last
import androidx.compose.runtime.MutableState as G0_2
import ca.alsatec.timesheets.data.api.markJobChatRead

class JobDetailsLoader(
    private val response: ScheduledJobResponse,
    private val chatMessages: G0_2<List<ChatMessage>>,
    private val milestones: G0_2<List<JobMilestone>>,
    private val includeReceipts: Boolean,
    private val unreadState: G0_2<List<ChatReadReceipt>?>,
    private val detailState: G0_2<JobDetailData>,
    private val errorMessage: G0_2<String?>,
) {
    suspend operator fun invoke() {
        try {
            // Chat and then milestones load in order. A failure in either skips every later step.
            chatMessages.value = ApiClient.getJobChat(response.id)
            milestones.value = ApiClient.getJobMilestones(response.id)
            // The chat is marked read only when it has messages, and up to the id of the last
            // message in the list.
            if (chatMessages.value.isNotEmpty()) {
                try {
                    ApiClient.markJobChatRead(response.id, chatMessages.value.last().id)
                } catch (_: Exception) {
                    // Marking the chat as read is best-effort
                }
            }
            // Failures from receipts or supply requests also land in errorMessage, which may be
            // null when the exception has no message.
            loadReadReceipts(includeReceipts, response, unreadState)
            loadSupplyRequests(response, detailState)
        } catch (e: Exception) {
            errorMessage.value = e.message
        }
    }
}
