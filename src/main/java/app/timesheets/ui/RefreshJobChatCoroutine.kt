/*
 * Polls one job's detail data in an endless suspend loop until its coroutine is cancelled. Each
 * round waits 10 seconds and appends chat messages newer than the last one held, marking them
 * read. It then replaces the milestones when they differ and refreshes read receipts and supply
 * requests through helpers. The public wrapper only forwards its arguments.
 */
package app.timesheets.ui

import androidx.compose.runtime.MutableState
import ca.alsatec.timesheets.data.api.ApiClient
import ca.alsatec.timesheets.data.api.ScheduledJobResponse
import ca.alsatec.timesheets.data.model.ChatMessage
import ca.alsatec.timesheets.data.model.ChatReadReceipt
import ca.alsatec.timesheets.data.api.getJobChat
import ca.alsatec.timesheets.data.api.getJobMilestones
import ca.alsatec.timesheets.data.model.JobMilestone
import kotlinx.coroutines.delay
import ca.alsatec.timesheets.data.api.markJobChatRead

/**
 * Every 10 seconds fetches new chat messages (marking them read), milestones and further job data
 * for the given job; errors are ignored until the next round.
 */
internal suspend fun refreshJobChat(
    response: ScheduledJobResponse,
    chatState: MutableState<List<ChatMessage>>,
    milestoneState: MutableState<List<JobMilestone>>,
    showFlag: Boolean,
    receiptState: MutableState<List<ChatReadReceipt>?>,
    scheduleState: MutableState<JobDetailData>
) {
    while (true) {
        // The delay sits outside the try, so cancellation thrown here is not swallowed and ends
        // the loop.
        delay(10000)
        // Any exception ends the round early, so a failing milestone fetch also skips receipts and
        // supply requests until the next tick.
        try {
            // The last held message's id is the cursor for newer messages; with an empty chat, 0
            // is sent.
            val lastId = chatState.value.lastOrNull()?.id ?: 0
            val fresh = ApiClient.getJobChat(response.id, lastId)
            if (fresh.isNotEmpty()) {
                // Assigning a new combined list, rather than mutating the old one, gives the state
                // a new value to observe.
                chatState.value = chatState.value + fresh
                try {
                    // A failed read mark is caught on its own so the rest of the round still runs;
                    // the messages stay appended.
                    ApiClient.markJobChatRead(response.id, fresh.last().id)
                } catch (_: Exception) {
                }
            }
            val freshMilestones = ApiClient.getJobMilestones(response.id)
            // Milestones are refetched in full each round and assigned only when they differ from
            // the held list.
            if (freshMilestones != milestoneState.value) {
                milestoneState.value = freshMilestones
            }
            loadReadReceipts(showFlag, response, receiptState)
            loadSupplyRequests(response, scheduleState)
        } catch (_: Exception) {
        }
    }
}

/** The job chat's refresh while the screen is shown: every 10 s, as [refreshJobChat] does it. */
suspend fun RefreshJobChatCoroutine(
    response: ScheduledJobResponse,
    chatState: MutableState<List<ChatMessage>>,
    milestoneState: MutableState<List<JobMilestone>>,
    showFlag: Boolean,
    receiptState: MutableState<List<ChatReadReceipt>?>,
    scheduleState: MutableState<JobDetailData>,
) = refreshJobChat(response, chatState, milestoneState, showFlag, receiptState, scheduleState)
