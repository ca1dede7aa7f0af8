/*
 * Composes dialog content in a separate host view tied to the caller's composition, and provides
 * small layout helpers. PopupContent builds a DialogHost, links its compose view to this
 * composition and shows it through a disposable effect. After each recomposition it pushes the
 * current callback, options and direction to the host.
 */
package app.ui.popup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalView
import java.util.UUID

object PopupComposables {
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun PopupContent(
        onDismissRequest: () -> Unit,
        properties: DialogOptions,
        content: @Composable () -> Unit,
    ) {
        val view = LocalView.current
        val density = LocalDensity.current
        val layoutDirection = LocalLayoutDirection.current
        val context = rememberCompositionContext()
        val currentContent by rememberUpdatedState(content)
        // Being saveable, the same UUID survives saved-state restoration.
        val testTag = rememberSaveable(init = TestTagSupplier.RANDOM_UUID) as UUID
        // A new host is built only when view or density change; later changes to the other
        // arguments reach it through updateParameters.
        val dialog = remember(view, density) {
            DialogHost(onDismissRequest, properties, view, layoutDirection, density, testTag).also { host ->
                // Attach the dialog's compose view to this composition and start composing it.
                val contentView = host.contentView
                contentView.setParentCompositionContext(context)
                // Reading the updated state lets the newest content run without rebuilding the
                // host.
                contentView.content.value = { currentContent() }
                contentView.shouldCreateComposition = true
                contentView.createComposition()
            }
        }
        val showEffect = remember(dialog) { DialogShowAction(dialog, 0) }
        // The effect restarts when the dialog changes. DialogShowAction case 0 shows the dialog
        // and returns a DisposableHandle as the effect result.
        DisposableEffect(dialog, showEffect as DisposableEffectScope.() -> DisposableEffectResult)
        SideEffect { dialog.updateParameters(onDismissRequest, properties, layoutDirection) }
    }

    /** Packs two floats into one long, the first in the high 32 bits. */
    fun packFloats(val1: Float, val2: Float): Long {
        val v1 = val1.toRawBits().toLong()
        // The mask strips val2's sign extension from the top half. E.g. 1f (0x3F800000) and -0f
        // (0x80000000) give 0x3F80000080000000.
        return (val2.toRawBits().toLong() and 0xFFFFFFFFL) or (v1 shl 32)
    }

    @Composable
    fun PopupBox(modifier: Modifier, content: @Composable () -> Unit) {
        Layout(content = content, modifier = modifier, measurePolicy = StackMeasurePolicy)
    }

    fun sizeCenter(size: Size): Offset {
        // An unspecified size has no centre, so it throws; e.g. 100x40 gives (50, 20).
        if (size == Size.Unspecified) {
            throw IllegalStateException("Size is unspecified")
        }
        return Offset(size.width / 2f, size.height / 2f)
    }
}
