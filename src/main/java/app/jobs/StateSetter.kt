package app.jobs

import android.Manifest
import app.timesheets.ui.ROOM_NAMES
import app.timesheets.ui.reactionEmojis
import ca.alsatec.timesheets.data.api.ScheduledJobResponse
import ca.alsatec.timesheets.data.model.ChatThread
import androidx.compose.runtime.MutableState as G0_2

/**
 * One-argument callback that stores its input in target; kind only picks the cast, so an input of
 * the wrong type for its kind throws ClassCastException.
 */
class StateSetter(
    val target: G0_2<Any?>,
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                val job = input as ScheduledJobResponse
                target.value = job
            }

            1 -> {
                target.value = input as ScheduledJobResponse
            }

            2 -> {
                target.value = input as ScheduledJobResponse
            }

            3 -> {
                val thread = input as ChatThread
                target.value = thread
            }

            4 -> {
                val ed = input as String
                target.value = ed
            }

            5 -> {
                val title = input as String
                target.value = title
            }

            6 -> {
                val scope = input as String
                target.value = scope
            }

            7 -> {
                val notes = input as String
                target.value = notes
            }

            8 -> {
                val permissions = input as Map<*, *>
                // Stores true only when the fine-location entry is exactly true; a missing key or
                // a denied result stores false.
                target.value = permissions[Manifest.permission.ACCESS_FINE_LOCATION] == true
            }

            9 -> {
                val offload = input as String
                target.value = offload
            }

            // Kinds 10 and 11 expect a Float; kinds 0–2, 12 and 14 a ScheduledJobResponse; 3 a
            // ChatThread; 8 a permission map. Every other kind, including any above 28, expects a
            // String.
            10 -> {
                target.value = input as Float
            }

            11 -> {
                target.value = input as Float
            }

            12 -> {
                target.value = input as ScheduledJobResponse
            }

            13 -> {
                val commercialType = input as String
                target.value = commercialType
            }

            14 -> {
                target.value = input as ScheduledJobResponse
            }

            15 -> {
                val notes = input as String
                target.value = notes
            }

            16 -> {
                val provider = input as String
                target.value = provider
            }

            17 -> {
                val authority = input as String
                target.value = authority
            }

            18 -> {
                val pinNumber = input as String
                target.value = pinNumber
            }

            19 -> {
                val policyNumber = input as String
                target.value = policyNumber
            }

            20 -> {
                val provider = input as String
                target.value = provider
            }

            21 -> {
                val responseType = input as String
                target.value = responseType
            }

            22 -> {
                val level = input as String
                target.value = level
            }

            23 -> {
                val rooms = input as String
                target.value = rooms
            }

            24 -> {
                val selectedKey = input as String
                ROOM_NAMES
                target.value = selectedKey
            }

            25 -> {
                val name = input as String
                target.value = name
            }

            26 -> {
                val recipient = input as String
                target.value = recipient
            }

            27 -> {
                val payload = input as String
                target.value = payload
            }

            28 -> {
                val offset = input as String
                target.value = offset
            }

            else -> {
                val scroll = input as String
                target.value = scroll
            }
        }
        // The stored value is never returned; callers always get Unit.
        return Unit
    }
}
