// Stand-in: R8-renamed members of h0.t_2 (Composer) and of the runtime state types; each forwards to the real member.
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package h0

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState

/** skipping */
fun Composer.s(): Boolean = skipping

/** skipToGroupEnd() */
fun Composer.v() = skipToGroupEnd()

/** inserting */
fun Composer.m(): Boolean = inserting

/** rememberedValue() */
fun Composer.f(): Any? = rememberedValue()

/** updateRememberedValue(value) */
fun Composer.D(value: Any?) = updateRememberedValue(value)

/** startReplaceGroup(key) */
fun Composer.K(key: Int) = startReplaceGroup(key)

/** endReplaceGroup() */
fun Composer.C() = endReplaceGroup()

/** compoundKeyHash */
fun Composer.E(): Int = compoundKeyHash

/** currentCompositionLocalMap */
fun Composer.z(): CompositionLocalMap = currentCompositionLocalMap

/** applier */
fun Composer.u(): Applier<*>? = applier

/** startReusableNode() */
fun Composer.r() = startReusableNode()

/** createNode(factory) */
fun <T> Composer.L(factory: () -> T) = createNode(factory)

/** useNode() */
fun Composer.A() = useNode()

/** endNode() */
fun Composer.I() = endNode()

/** changed(value) */
fun Composer.k(value: Any?): Boolean = changed(value)

/** changedInstance(value) */
fun Composer.J(value: Any?): Boolean = changedInstance(value)

/** changed(value) for a Double */
fun Composer.l(value: Double): Boolean = changed(value)

/** MutableIntState: intValue = value */
fun MutableIntState.i(value: Int) { intValue = value }

/** MutableFloatState: floatValue */
fun MutableFloatState.c(): Float = floatValue

/** MutableFloatState: floatValue = value */
fun MutableFloatState.h(value: Float) { floatValue = value }

/** MutableDoubleState: doubleValue */
fun MutableDoubleState.b(): Double = doubleValue
