// Stand-in: p0.b_2, R8's name of ComposableLambdaImpl built as p0.b_2(key, block, tracked); forwards to composableLambdaInstance(key, tracked, block), which builds that ComposableLambdaImpl.
package p0

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * ComposableLambdaImpl(key, tracked, block), typed as the composable function type the caller expects (a
 * ComposableLambdaImpl is every composable lambda shape). block is typed Function so that this stays the
 * chosen overload even beside a Java stand-in class of the same name. A block that is already a composable
 * lambda (a Kotlin one) is handed on as it is: wrapped, its own arity could not be told from its shapes.
 */
@Suppress("UNCHECKED_CAST")
fun <T> b_2(key: Int, block: Function<*>, tracked: Boolean): T =
    (block as? ComposableLambda ?: composableLambdaInstance(key, tracked, block)) as T
