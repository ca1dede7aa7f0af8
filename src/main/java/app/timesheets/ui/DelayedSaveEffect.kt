/*
 * Waits 700 ms, then passes the site notes and the state holders to loadSpotPhotos, and does
 * nothing while debounceToken is zero or below.
 */
package app.timesheets.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

private suspend fun CoroutineScope.delayedSaveEffect(
    debounceToken: MutableState<Int>,
    siteNotes: String,
    jobId: Int,
    lastSavedSiteNotesRef: MutableState<String>,
    siteBusyRef: MutableState<Boolean>,
    siteStatusMessageRef: MutableState<String>,
) {
    if (debounceToken.value > 0) {
        // Debounce before handing the notes on
        delay(700)
        // Runs only if the coroutine lasts through the whole delay; delay can be cancelled, so
        // cancelling the coroutine earlier skips this call.
        loadSpotPhotos(
            siteNotes,
            jobId,
            lastSavedSiteNotesRef,
            siteBusyRef,
            siteStatusMessageRef,
        )
    }
}
