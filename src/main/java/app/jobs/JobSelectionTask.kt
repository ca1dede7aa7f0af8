/*
 * A no-argument callback for job, employee, photo and custom-entry selection, built through three
 * public constructors that all lead to one private constructor. Each constructor places its
 * parameters into input, secondary and primary in a different order, so callers must match the
 * kind to the constructor they use. Kind 4 comes only from the first constructor. It turns a typed
 * name into a slug key, appends it to a list and seeds a count map. The other kinds move a
 * selection between Compose states.
 */
package app.jobs

import app.timesheets.ui.ROOM_NAMES
import ca.alsatec.timesheets.data.api.EmployeeBasic
import ca.alsatec.timesheets.data.api.ScheduledJobResponse
import ca.alsatec.timesheets.data.model.SetupPhoto
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.jobs.MainScreenState as Screen

class JobSelectionTask private constructor(
    val kind: Int,
    val input: Any?,
    val secondary: Any?,
    val primary: Any?
) : () -> Any? {
    /**
     * Only this constructor fixes kind to 4, the custom-entry branch.
     */
    constructor(
        input: MutableState<String>,
        secondary: SnapshotStateList<Pair<String, String>>,
        primary: SnapshotStateMap<String, Int>
    ) : this(4, input, secondary, primary)

    /**
     * Here primary comes first and the two states follow, the reverse of the next constructor's
     * placement.
     */
    constructor(
        primary: Any?,
        input: MutableState<*>,
        secondary: MutableState<*>,
        kind: Int
    ) : this(kind, input, secondary, primary)

    constructor(
        input: Any?,
        secondary: Any?,
        primary: MutableState<*>,
        kind: Int
    ) : this(kind, input, secondary, primary)

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val selectedJob = input as MutableState<ScheduledJobResponse?>
                val screen = primary as MutableState<Screen>
                // The !! throws NullPointerException when no job is selected, and it does so
                // before any state changes.
                val id = selectedJob.value!!.id
                (secondary as MutableState<Int?>).value = id
                // The id is copied before the selection is cleared, and only then does the screen
                // switch to Jobs.
                selectedJob.value = null
                screen.value = Screen.Jobs
            }

            1 -> {
                (input as MutableState<ScheduledJobResponse?>).value = primary as ScheduledJobResponse
                (secondary as MutableState<Boolean?>).value = false
            }

            2 -> {
                (input as MutableState<EmployeeBasic?>).value = primary as EmployeeBasic
                (secondary as MutableState<Boolean?>).value = false
            }

            3 -> {
                val list = input as List<SetupPhoto>
                val photo = secondary as SetupPhoto
                val indexMatch = list.indexOfFirst { it.id == photo.id }
                // If the photo is missing from the list, or the list is empty, indexOfFirst
                // returns -1 and the index falls back to 0.
                val index = if (indexMatch >= 0) indexMatch else 0
                ROOM_NAMES
                (primary as MutableIntState).intValue = index
            }

            else -> {
                val nameField = input as MutableState<String>
                // Blank or whitespace-only input is ignored, and the field keeps its text.
                val value = nameField.value.trim()
                if (value.isNotEmpty()) {
                    // Slug key from the typed name, capped at 40 characters
                    val key = "custom:" + value.lowercase().replace(Regex("[^a-z0-9]+"), "-")
                        .trim('-')
                        .take(40)
                    // The slug steps run in this order: lowercase, collapse runs of non-[a-z0-9]
                    // characters into "-", trim hyphens, then take 40. For example, "Living Room
                    // #2" becomes "custom:living-room-2". Because take runs after trim, a slug cut
                    // at 40 characters can still end in "-". A name such as "###", or one made
                    // only of accented letters, becomes "custom:" and is skipped.
                    if (key != "custom:") {
                        val list = secondary as SnapshotStateList<Pair<String, String>>
                        // A duplicate key leaves both the list and the map unchanged.
                        if (list.none { it.first == key }) {
                            list.add(key to value)
                            val current = primary as SnapshotStateMap<String, Int>
                            // The count is set to 1 only when it is missing or zero. An existing
                            // positive count is kept.
                            if ((current[key] ?: 0) == 0) {
                                current[key] = 1
                            }
                        }
                    }
                    // The field is cleared even when the key was empty or a duplicate.
                    nameField.value = ""
                }
            }
        }
        return Unit
    }
}
