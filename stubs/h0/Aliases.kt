// Stand-in: R8 names of compose-runtime types (package h0 = androidx.compose.runtime); each alias forwards to the real type.
package h0

/** h0.G0_2 without type arguments, as its callers name it. */
typealias G0_2 = androidx.compose.runtime.MutableState<Any?>
typealias t_2 = androidx.compose.runtime.Composer
typealias C0_2 = androidx.compose.runtime.MutableFloatState
typealias D0_2 = androidx.compose.runtime.MutableIntState
typealias B0_2 = androidx.compose.runtime.MutableDoubleState
