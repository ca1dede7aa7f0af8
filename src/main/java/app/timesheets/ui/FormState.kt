/*
 * Small Kotlin entry points for form state. reloadReviewEntries is a Kotlin name for the review
 * load that Java sees as loadData through @JvmName. updateFlag is a plain setter for a boolean
 * state.
 */
package app.timesheets.ui

import androidx.compose.runtime.MutableState
import ca.alsatec.timesheets.data.api.ReviewEntry
import kotlinx.coroutines.CoroutineScope

/** The review list's load, as ReloadReviewEntriesCoroutine runs it when the period changes. */
@JvmName("loadData")
fun reloadReviewEntries(
    scope: CoroutineScope,
    loading: MutableState<Boolean>,
    from: MutableState<String>,
    to: MutableState<String>,
    entries: MutableState<List<ReviewEntry>>,
    message: MutableState<String?>,
    messageIsError: MutableState<Boolean>,
) = loadData(scope, loading, from, to, entries, message, messageIsError)

/** Sets a flag of a form, such as the job field's suggestion list being shown. */
fun updateFlag(flag: MutableState<Boolean>, value: Boolean) {
    // Writing the state recomposes the composables that read it.
    flag.value = value
}
