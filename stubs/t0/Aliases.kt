// Stand-in: R8 names of compose-ui types (package t0 = androidx.compose.ui); each alias forwards to the real type.
package t0

typealias q_2 = androidx.compose.ui.Modifier
