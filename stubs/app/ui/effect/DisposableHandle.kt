// Stand-in: the merged Compose disposable-effect result the captured dialog host returns; kind 8
// dismisses the dialog it holds when the effect leaves the composition.
package app.ui.effect

import android.app.Dialog
import androidx.compose.runtime.DisposableEffectResult

class DisposableHandle(private val target: Any, private val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        if (kind == 8) (target as Dialog).dismiss()
    }
}
