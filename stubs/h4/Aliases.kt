// Stand-in: R8 names of kotlinx-coroutines types (package h4 = kotlinx.coroutines); each alias forwards to the real type.
package h4

typealias G_2 = kotlinx.coroutines.CoroutineScope
