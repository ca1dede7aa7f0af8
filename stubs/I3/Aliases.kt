// Stand-in: R8 names of kotlin.coroutines types (package I3); each alias forwards to the real type.
package I3

typealias e_2 = kotlin.coroutines.Continuation<Any?>
