// Stand-in: R8 names of compose-ui platform types and their renamed members; each forwards to the real one.
package androidx.compose.ui.platform

import androidx.compose.ui.text.AnnotatedString

typealias p0_2 = ClipboardManager
typealias r0_2 = ComposeView

/** ClipboardManager.setText(text) */
fun ClipboardManager.c(text: AnnotatedString) = setText(text)
