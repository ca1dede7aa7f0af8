package app.timesheets.ui

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import ca.alsatec.timesheets.data.api.ScheduledJobResponse

suspend fun ScheduledJobCollector(
    lifecycleOwner: LifecycleOwner,
    response: ScheduledJobResponse,
    hoursState: MutableState<String?>,
    errorState: MutableState<String?>,
    showFlag: Boolean,
    photosState: MutableState<List<String>>,
    loadingState: MutableState<Boolean>,
) {
    // Suspends until the lifecycle is destroyed. The block starts each time the owner reaches
    // RESUMED and is cancelled when it drops below, so refreshing happens only while resumed.
    lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        RefreshJobChatCoroutine(response, hoursState, errorState, showFlag, photosState, loadingState)
    }
}
