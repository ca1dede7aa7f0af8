/*
 * A one-argument callback that stores its input into the held MutableState, with the kind code
 * choosing which type the input is cast to. Most kinds simply cast to String,
 * ScheduledJobResponse, ChatThread or Float and assign. Because the state is typed Any?, that cast
 * is the only type check, and a mismatch throws ClassCastException. Kind 8 is the exception: it
 * receives a permission-result map and stores whether fine location was granted. The callback
 * always returns Unit.
 */
package app.jobs

import android.Manifest
import app.timesheets.ui.ROOM_NAMES
import app.timesheets.ui.reactionEmojis
import ca.alsatec.timesheets.data.api.ScheduledJobResponse
import ca.alsatec.timesheets.data.model.ChatThread
import androidx.compose.runtime.MutableState

class StateSetter(
    val target: MutableState<Any?>,
    val kind: Int
) : (Any?) -> Any? {
    /**
     * A null input makes any of these non-null casts throw, so the state is never set to null from
     * here.
     */
    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                target.value = input as ScheduledJobResponse
            }

            1 -> {
                target.value = input as ScheduledJobResponse
            }

            2 -> {
                target.value = input as ScheduledJobResponse
            }

            3 -> {
                target.value = input as ChatThread
            }

            4 -> {
                target.value = input as String
            }

            5 -> {
                target.value = input as String
            }

            6 -> {
                target.value = input as String
            }

            7 -> {
                target.value = input as String
            }

            8 -> {
                val permissions = input as Map<*, *>
                // Only a value exactly equal to Boolean true counts as granted. A missing key
                // gives null == true, which is false, so {ACCESS_FINE_LOCATION: false} and an
                // empty map both store false.
                target.value = permissions[Manifest.permission.ACCESS_FINE_LOCATION] == true
            }

            9 -> {
                target.value = input as String
            }

            10 -> {
                // Only a boxed Float passes this cast. A Double or Int input throws
                // ClassCastException.
                target.value = input as Float
            }

            11 -> {
                target.value = input as Float
            }

            12 -> {
                target.value = input as ScheduledJobResponse
            }

            13 -> {
                target.value = input as String
            }

            14 -> {
                target.value = input as ScheduledJobResponse
            }

            15 -> {
                target.value = input as String
            }

            16 -> {
                target.value = input as String
            }

            17 -> {
                target.value = input as String
            }

            18 -> {
                target.value = input as String
            }

            19 -> {
                target.value = input as String
            }

            20 -> {
                target.value = input as String
            }

            21 -> {
                target.value = input as String
            }

            22 -> {
                target.value = input as String
            }

            23 -> {
                target.value = input as String
            }

            24 -> {
                val selectedKey = input as String
                ROOM_NAMES
                target.value = selectedKey
            }

            25 -> {
                target.value = input as String
            }

            26 -> {
                target.value = input as String
            }

            27 -> {
                target.value = input as String
            }

            28 -> {
                target.value = input as String
            }

            else -> {
                // Kinds above 28, and negative kinds, land here and are treated as String.
                target.value = input as String
            }
        }
        // Unit is returned whatever the kind, so callers get no result from the assignment.
        return Unit
    }
}
