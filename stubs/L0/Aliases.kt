// Stand-in: R8 names of compose-ui pointer-input types (package L0 = androidx.compose.ui.input.pointer); each alias forwards to the real type.
package L0

typealias x_2 = androidx.compose.ui.input.pointer.PointerInputScope
