// Stand-in: the Compose UI dialog window internals (DialogWrapper, DialogLayout, DialogProperties)
// that the captured dialog host in src/main/java/app/ui/popup names under other names; a plain
// platform Dialog whose content view is a compose view.
package app.ui.popup

import android.app.Dialog
import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import java.util.UUID

/** What a dialog allows: back press and outside taps dismiss it. */
class DialogOptions(val dismissOnBackPress: Boolean = true, val dismissOnClickOutside: Boolean = true)

/** The dialog's compose view; content is what it shows. */
class DialogContentView(context: Context) : AbstractComposeView(context) {
    val content = mutableStateOf<@Composable () -> Unit>({})
    var shouldCreateComposition = false

    @Composable
    override fun Content() = content.value()
}

class DialogHost(
    var onDismissRequest: () -> Unit,
    var options: DialogOptions,
    composeView: View,
    layoutDirection: LayoutDirection,
    @Suppress("UNUSED_PARAMETER") density: Density,
    @Suppress("UNUSED_PARAMETER") dialogId: UUID,
) : Dialog(composeView.context) {
    val contentView = DialogContentView(context)

    init {
        setContentView(contentView)
        contentView.layoutDirection = if (layoutDirection == LayoutDirection.Rtl) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
        setCanceledOnTouchOutside(options.dismissOnClickOutside)
        // Back press reaches here whatever dismissOnBackPress says, and cancelling also dismisses
        // the dialog; Compose's dialog heeds that option and leaves dismissing to the caller.
        setOnCancelListener { onDismissRequest() }
    }

    fun updateParameters(onDismissRequest: () -> Unit, options: DialogOptions, layoutDirection: LayoutDirection) {
        this.onDismissRequest = onDismissRequest
        this.options = options
        setCanceledOnTouchOutside(options.dismissOnClickOutside)
        contentView.layoutDirection = if (layoutDirection == LayoutDirection.Rtl) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
    }
}
