/*
 * Polls the fused location client for a balanced-power fix every ten seconds, writing each result
 * into location and clearing error. It returns at once if enabled is false on entry, and it never
 * checks enabled again.
 */
package app.timesheets.ui

import kotlinx.coroutines.delay

suspend fun locationFetchCoroutine(client: com.google.android.gms.location.FusedLocationProviderClient, enabled: androidx.compose.runtime.MutableState<Boolean>, location: androidx.compose.runtime.MutableState<Any?>, error: androidx.compose.runtime.MutableState<Any?>) {
    if (!enabled.value) return
    while (true) {
        try {
            val cancellationTokenSource = com.google.android.gms.tasks.CancellationTokenSource()
            client.getCurrentLocation(com.google.android.gms.location.Priority.PRIORITY_BALANCED_POWER_ACCURACY, cancellationTokenSource.token).addOnSuccessListener { loc ->
                location.value = loc
                error.value = null
            }
        } catch (e: SecurityException) {
            // Missing location permission: skip this round and retry after the delay.
        }
        // This is the only suspending call in the loop, so cancelling the caller's coroutine ends
        // the loop here.
        delay(10000L)
    }
}
