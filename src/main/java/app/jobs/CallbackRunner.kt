/*
 * A no-argument callback whose action is chosen by the kind code given at construction, with
 * argument and target cast to whatever that kind expects. Kinds 0, 3, 5 and 6 write the argument
 * into a Compose MutableState held in target. Kinds 1, 4 and 7 pass an item to a function held in
 * argument. Kinds 2 and 8 copy a message's text to the clipboard. Any other kind decodes an image
 * drawable and returns it. A kind paired with the wrong objects fails with ClassCastException only
 * when invoke runs, not when the object is built.
 */
package app.jobs

import android.graphics.ImageDecoder
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import app.timesheets.ui.ROOM_NAMES
import ca.alsatec.timesheets.data.api.ReviewEntry
import ca.alsatec.timesheets.data.model.ChatMessage
import ca.alsatec.timesheets.data.model.ChatReaction
import ca.alsatec.timesheets.data.model.ChatThread
import ca.alsatec.timesheets.data.model.ChatThreadMessage
import ca.alsatec.timesheets.data.model.SetupRoom
import ca.alsatec.timesheets.data.model.SupplyRequestItem
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.G_2
import kotlin.jvm.internal.K_2
import okio.buffer
import t2.A_2
import t2.B_2
import t2.C_2
import t2.E_2
import t2.r_2
import t2.s_2
import t2.y_2
import app.jobs.MainScreenState as Screen

class CallbackRunner(
    val kind: Int,
    val argument: Any?,
    val target: Any?
) : () -> Any? {
    /**
     * Generic casts such as MutableState<Screen> check only the raw type, so a state with the
     * wrong element type is not caught here. Kinds 9 and above, and negative kinds, all reach the
     * image branch.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> (target as MutableState<Screen>).value = argument as Screen
            // The callback receives only the reaction's emoji, not the reaction object itself.
            1 -> (argument as (Any?) -> Any?).invoke((target as ChatReaction).emoji)
            // ClipboardManager.setText takes an AnnotatedString, so the plain message text is
            // wrapped first.
            2 -> (argument as ClipboardManager).setText(
                AnnotatedString(
                    (target as ChatMessage).message
                )
            )

            3 -> (target as MutableState<ChatMessage?>).value = argument as ChatMessage
            4 -> (argument as (Any?) -> Any?).invoke(target as ChatThread)
            5 -> (target as MutableState<ReviewEntry?>).value = argument as ReviewEntry
            6 -> {
                ROOM_NAMES
                (target as MutableState<SetupRoom?>).value = argument as SetupRoom
            }

            7 -> (argument as (Any?) -> Any?).invoke(target as SupplyRequestItem)
            8 -> (argument as ClipboardManager).setText(
                AnnotatedString(
                    (target as ChatThreadMessage).message
                )
            )

            else -> {
                // Decodes the source with ImageDecoder, closing the decoder and source afterwards
                val sampled = target as G_2
                // The finally block closes the holder's M field if it is non-null. This branch
                // never sets it itself.
                val decoderRef = K_2<ImageDecoder>()
                val decoder = argument as A_2
                var source: B_2 = decoder.a_4
                // When the flag (enforceMinimumFrameDelay) is set and the header starts with either
                // GIF signature (GIF87a, GIF89a), the source is wrapped again before decoding.
                // Otherwise it is decoded unchanged.
                if (decoder.c) {
                    val header = source.d()
                    if (header.rangeEquals(0L, s_2.b) || header.rangeEquals(0L, s_2.a)) {
                        val rewritten = r_2(source.d()).buffer()
                        val context = decoder.b.a
                        source = E_2(rewritten, C_2(context, 1), null)
                    }
                }
                // The finally block closes the possibly rewrapped source, not the original one,
                // even when decodeDrawable throws.
                try {
                    return ImageDecoder.decodeDrawable(decoder.b(source), y_2(decoderRef, decoder, sampled))
                } finally {
                    decoderRef.M?.close()
                    source.close()
                }
            }
        }
        // Every kind from 0 to 8 returns Unit. Only the image branch returns a value.
        return Unit
    }
}
