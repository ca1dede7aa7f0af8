// Stand-in: the invented package functions (kotlin.jvm.functions types under other names); each alias forwards to the real function type.
package functions

/** Function0, named without type arguments */
typealias Action0 = Function0<Any?>
