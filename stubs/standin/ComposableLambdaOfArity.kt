// Stand-in: composableLambdaInstance(key, tracked, block) for Kotlin callers that hand it on as a composable
// function type: Kotlin checks a cast to a function type by the object's arity, which ComposableLambdaImpl does
// not report, so the lambda is handed over with the arity of the type expected.
package standin

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlin.jvm.internal.FunctionBase

/**
 * ComposableLambdaImpl(key, tracked, block), typed as the composable function type the caller expects (a
 * ComposableLambdaImpl is every composable lambda shape). A block that is already a composable lambda (a Kotlin
 * one) is handed on as it is, not wrapped again.
 *
 * Kotlin checks a cast to a function type by the object's arity, which a ComposableLambdaImpl does not
 * report (it counts as a Function2), so the lambda is handed over with the arity of the type expected.
 */
@Suppress("UNCHECKED_CAST")
inline fun <reified T> composableLambda(key: Int, block: Function<*>, tracked: Boolean): T = ComposableLambdaOfArity.of(key, tracked, block, T::class.java) as T

/** A composable lambda that reports the arity of the function type it stands for. */
class ComposableLambdaOfArity private constructor(
    private val lambda: ComposableLambda,
    override val arity: Int,
) : ComposableLambda by lambda, FunctionBase<Any?> {
    companion object {
        /**
         * composableLambdaInstance(key, tracked, block) as the function type [type] (kotlin.jvm.functions.FunctionN),
         * or as it is for any other type. A block that is itself a composable lambda is handed on, with that arity.
         */
        fun of(key: Int, tracked: Boolean, block: Function<*>, type: Class<*>): Any {
            val lambda = block as? ComposableLambda ?: composableLambdaInstance(key, tracked, block)
            val arity = type.name.removePrefix("kotlin.jvm.functions.Function").toIntOrNull() ?: return lambda
            return ComposableLambdaOfArity(lambda, arity)
        }
    }
}
