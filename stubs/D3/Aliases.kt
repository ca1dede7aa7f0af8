// Stand-in: R8 names of kotlin types (package D3 = kotlin); each alias forwards to the real type, M to Pair.first.
package D3

/** Pair as the decompiled code names it without type arguments. */
typealias w_2 = Pair<Any?, Any?>

/** A two-value holder of the kotlin package: Pair (w_2 names the same class untyped). */
typealias I_2<A, B> = Pair<A, B>

/** Pair.first */
val Pair<*, *>.M: Any?
    get() = first
