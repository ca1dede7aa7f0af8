package app.ui.popup

import app.ui.effect.DisposableHandle

/** Case 0 shows the dialog when the effect starts; otherwise handles a back press. */
class DialogShowAction(private val target: DialogHost, private val caseId: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (caseId) {
        0 -> {
            // Shows the dialog when the effect starts. The returned handle is given the dialog for
            // disposal.
            target.show()
            DisposableHandle(target, 8)
        }

        else -> {
            with(target) {
                // A back press dismisses only when the options allow it; otherwise nothing
                // happens.
                if (options.dismissOnBackPress) {
                    onDismissRequest()
                }
            }
            Unit
        }
    }
}
