package app.timesheets.ui

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import standin.Results
import standin.SuspendLambda

/**
 * Coroutine body that calls SpotPhotoLoader.loadSpotPhotos once with the captured value, position and three
 * states.
 */
class TimesheetSaveEffect(
    @JvmField val value: String,
    @JvmField val position: Int,
    @JvmField val firstState: MutableState<Any?>,
    @JvmField val secondState: MutableState<Any?>,
    @JvmField val thirdState: MutableState<Any?>,
    completion: Continuation<Any?>,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField
    var label: Int = 0

    /**
     * input is ignored. Each call builds a fresh instance, so label always starts at 0.
     */
    override fun create(input: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        val second = secondState
        val third = thirdState
        return TimesheetSaveEffect(value, position, firstState, second, third, completion)
    }

    override fun invoke(input: Any?, completion: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return (create(input, completion as Continuation<Any?>) as TimesheetSaveEffect).invokeSuspend(Unit)
    }

    public override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val state = label
        // Label 1 means the coroutine is resuming after loadSpotPhotos suspended. Any other non-zero
        // label throws.
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            Results.throwOnFailure(result)
        } else {
            Results.throwOnFailure(result)
            // label is set before the call, so a suspension resumes into state 1 instead of
            // calling loadSpotPhotos a second time.
            label = 1
            val second = secondState
            val third = thirdState
            if (SpotPhotoLoader.loadSpotPhotos(value, position, firstState, second, third, this) === suspended) {
                return suspended
            }
        }
        // loadSpotPhotos's result is never returned; callers only get Unit.
        return Unit
    }
}
