package app.jobs

import app.timesheets.ui.ROOM_NAMES
import ca.alsatec.timesheets.data.api.EmployeeBasic
import ca.alsatec.timesheets.data.api.ScheduledJobResponse
import ca.alsatec.timesheets.data.model.SetupPhoto
import h0.D0_2
import androidx.compose.runtime.MutableState as G0_2
import androidx.compose.runtime.snapshots.SnapshotStateList as t_2
import androidx.compose.runtime.snapshots.SnapshotStateMap as w_2
import h0.*
import app.jobs.MainScreenState as Screen

/**
 * Zero-argument callback whose work is chosen by kind; input, secondary and primary are cast per
 * branch, so each caller must pass values of the types that kind expects.
 */
class JobSelectionTask private constructor(
    val kind: Int,
    val input: Any?,
    val secondary: Any?,
    val primary: Any?
) : () -> Any? {
    /**
     * This constructor always gives kind 4, which goes to the else branch that adds a custom
     * entry.
     */
    constructor(
        input: G0_2<String>,
        secondary: t_2<Pair<String, String>>,
        primary: w_2<String, Int>
    ) : this(4, input, secondary, primary)

    constructor(
        primary: Any?,
        input: G0_2<*>,
        secondary: G0_2<*>,
        kind: Int
    ) : this(kind, input, secondary, primary)

    constructor(
        input: Any?,
        secondary: Any?,
        primary: G0_2<*>,
        kind: Int
    ) : this(kind, input, secondary, primary)

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val raw = input as G0_2<ScheduledJobResponse?>
                val state = primary as G0_2<Screen>
                // The id is copied out before the selection is cleared; a null selection throws
                // here.
                val id = raw.value!!.id
                (secondary as G0_2<Int?>).value = id
                raw.value = null
                state.value = Screen.Jobs
            }

            1 -> {
                (input as G0_2<ScheduledJobResponse?>).value = primary as ScheduledJobResponse
                (secondary as G0_2<Boolean?>).value = false
            }

            2 -> {
                (input as G0_2<EmployeeBasic?>).value = primary as EmployeeBasic
                (secondary as G0_2<Boolean?>).value = false
            }

            3 -> {
                val list = input as List<SetupPhoto>
                val photo = secondary as SetupPhoto
                val indexMatch = list.indexOfFirst { it.id == photo.id }
                // A photo not found in the list falls back to index 0.
                val index = if (indexMatch >= 0) indexMatch else 0
                ROOM_NAMES
                (primary as D0_2).i(index)
            }

            else -> {
                val raw = input as G0_2<String>
                val value = raw.value.trim()
                if (value.isNotEmpty()) {
                    // Slug key from the typed name, capped at 40 characters
                    val key = "custom:" + value.lowercase().replace(Regex("[^a-z0-9]+"), "-")
                        .trim('-')
                        .take(40)
                    // The 40-character cap applies to the slug only, so a key is at most 47
                    // characters. "  Living Room #2 " becomes "custom:living-room-2". A name with
                    // no letters or digits, such as "!!!", leaves just the prefix and is not
                    // added.
                    if (key != "custom:") {
                        val list = secondary as t_2<Pair<String, String>>
                        // A repeated slug is ignored, so the first display name typed for it is
                        // kept.
                        if (list.none { it.first == key }) {
                            list.add(key to value)
                            val current = primary as w_2<String, Int>
                            // A count that is already positive is left unchanged.
                            if ((current[key] ?: 0) == 0) {
                                current[key] = 1
                            }
                        }
                    }
                    // The field is cleared even when the entry was rejected or already present;
                    // input that is only whitespace is left as typed.
                    raw.value = ""
                }
            }
        }
        return Unit
    }
}
