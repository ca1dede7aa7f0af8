// Stand-in: R8 names of kotlinx-coroutines internal types (package m4 = kotlinx.coroutines.internal); each alias forwards to the real type.
package m4

/** ContextScope, the type rememberCoroutineScope() hands back, named by its public interface. */
typealias e_2 = kotlinx.coroutines.CoroutineScope
