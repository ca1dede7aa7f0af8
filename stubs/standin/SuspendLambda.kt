// Stand-in: kotlin.coroutines.jvm.internal.SuspendLambda (internal to Kotlin code, and its Result-typed invokeSuspend cannot be overridden the way its caller does); a coroutine frame with the same create / invokeSuspend / resumeWith protocol.
package standin

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * The frame runs invokeSuspend with the raw result (a value, or a failure that throwOnFailure rethrows) each time it is
 * resumed, and hands the outcome to completion unless invokeSuspend suspends again.
 */
abstract class SuspendLambda(@Suppress("UNUSED_PARAMETER") arity: Int, private val completion: Continuation<Any?>?) : Continuation<Any?> {
    abstract fun invokeSuspend(result: Any?): Any?

    open fun create(input: Any?, completion: Continuation<Any?>): Continuation<Any?> =
        throw UnsupportedOperationException("create(input, completion) has not been overridden")

    override val context: CoroutineContext
        get() = completion!!.context

    override fun resumeWith(result: Result<Any?>) {
        val raw: Any? = result.exceptionOrNull().let { if (it != null) Results.failure(it) else result.getOrNull() }
        val outcome = try {
            val value = invokeSuspend(raw)
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // Resumes completion recursively, where Kotlin's own frame unrolls chained frames in a
        // loop and releases its intercepted continuation first.
        completion!!.resumeWith(outcome)
    }
}
