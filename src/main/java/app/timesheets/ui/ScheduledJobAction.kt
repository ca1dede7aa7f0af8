/*
 * Acts as a plain () -> Unit click handler whose behaviour depends on kind. Every field is typed
 * Any? and is cast only inside invoke, so a field whose runtime type does not match the chosen
 * branch fails with ClassCastException on click, not at construction.
 */
package app.timesheets.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import ca.alsatec.timesheets.data.api.ScheduledJobResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Click action with two behaviours selected by [kind]:
 * 0 launches work for a scheduled job; any other value clears the entries stored under a key.
 */
@Suppress("UNCHECKED_CAST")
class ScheduledJobAction(
    val payload: Any?,
    val scope: Any?,
    val name: Any?,
    val stateMap: Any?,
    val kind: Int,
) : () -> Unit {
        override fun invoke() {
                when (kind) {
                        0 -> {
                                // In this branch name is cast to a MutableState, not to the String
                                // it is in the other branch.
                                val jobs = name as MutableState<*>
                                val job = payload as ScheduledJobResponse
                                val error = stateMap as MutableState<*>
                                (scope as CoroutineScope).launch {
                                        runScheduledJob(job, jobs, error)
                                }
                        }
                        else -> {
                                // Every pair whose first matches the key is dropped. The key then
                                // stays in both maps, with its counter set to 0 and its text set
                                // to an empty string.
                                val key = name as String
                                (payload as SnapshotStateList<Pair<String, *>>).removeAll { it.first == key }
                                (scope as SnapshotStateMap<String, Int>)[key] = 0
                                (stateMap as SnapshotStateMap<String, String>)[key] = ""
                        }
                }
        }
}
