package app.timesheets.ui

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import ca.alsatec.timesheets.data.api.ScheduledJobResponse
import ca.alsatec.timesheets.data.model.ChatMessage
import ca.alsatec.timesheets.data.model.ChatReadReceipt
import ca.alsatec.timesheets.data.model.JobMilestone

/**
 * Keeps the job chat fresh while the screen is shown: [messages] holds the chat's messages,
 * [milestones] the milestones, [readReceipts] the read receipts and [detailData] the supplies
 * checklist (see [refreshJobChat]).
 */
suspend fun ScheduledJobCollector(
    lifecycleOwner: LifecycleOwner,
    response: ScheduledJobResponse,
    messages: MutableState<List<ChatMessage>>,
    milestones: MutableState<List<JobMilestone>>,
    includeReceipts: Boolean,
    readReceipts: MutableState<List<ChatReadReceipt>?>,
    detailData: MutableState<JobDetailData>,
) {
    // Suspends until the lifecycle is destroyed. The block starts each time the owner reaches
    // RESUMED and is cancelled when it drops below, so refreshing happens only while resumed.
    lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        RefreshJobChatCoroutine(response, messages, milestones, includeReceipts, readReceipts, detailData)
    }
}
