// Stand-in: R8 names of kotlin.jvm.functions types (package V3); each alias forwards to the real function type.
package V3

typealias a_2 = Function0<Any?>
typealias l_2 = Function1<Any?, Any?>
typealias p_2 = Function2<Any?, Any?, Any?>
