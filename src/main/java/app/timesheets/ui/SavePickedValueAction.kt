/*
 * Turns a picked string into a background save. One function object is built by one of two
 * constructors and later called with the picked value, and it then launches a coroutine for the
 * matching task. The eight private slots are loosely typed and shared by both kinds, so the kind
 * number set by the constructor decides how invoke reads each slot.
 */
package app.timesheets.ui

import androidx.compose.runtime.MutableState
import ca.alsatec.timesheets.data.api.ScheduledJobResponse
import ca.alsatec.timesheets.data.model.JobMilestone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Saves the value picked: kind 0 a milestone's corrected time, kind 1 the type of a new setup room.
// Kind 0 receives a UTC timestamp for a job milestone, kind 1 receives a type.
class SavePickedValueAction private constructor(
    private val kind: Int,
    private val target: Any,
    private val jobScope: Any,
    private val response: Any,
    private val loadingState: MutableState<Boolean>,
    private val successState: MutableState<Any?>,
    private val errorState: MutableState<Any?>,
    private val clearState: MutableState<Any?>,
) : (String) -> Unit {

    /**
     * Kind 0 stores the milestone in target, the scope in jobScope, and the job in response.
     */
    public constructor(
        milestone: JobMilestone,
        scope: CoroutineScope,
        response: ScheduledJobResponse,
        loadingState: MutableState<Boolean>,
        successState: MutableState<Any?>,
        errorState: MutableState<Any?>,
        clearState: MutableState<Any?>,
    ) : this(
        0,
        milestone,
        scope,
        response,
        loadingState,
        successState,
        errorState,
        clearState,
    )

    /**
     * Kind 1 reuses the slots differently: the scope goes in target, the label in jobScope, and
     * extraState in response.
     */
    public constructor(
        scope: CoroutineScope,
        loadingState: MutableState<Boolean>,
        label: String,
        successState: MutableState<Any?>,
        errorState: MutableState<Any?>,
        clearState: MutableState<Any?>,
        extraState: MutableState<Any?>,
    ) : this(
        1,
        scope,
        label,
        extraState,
        loadingState,
        successState,
        errorState,
        clearState,
    )

    /**
     * The casts hold only because each constructor fixes the kind together with its slot layout.
     */
    override fun invoke(value: String) {
        // Only the two public constructors set kind, so 0 selects the milestone branch and the
        // else branch always means kind 1.
        when (kind) {
            0 -> {
                // The picked string travels as the loader's message. loadingState and successState
                // are handed on as its milestonesState and chatState, and this branch itself
                // writes neither of them.
                val m = MilestoneChatLoader(
                    response = response as ScheduledJobResponse,
                    milestone = target as JobMilestone,
                    message = value,
                    milestonesState = loadingState,
                    chatState = successState,
                    errorState = errorState,
                )
                (jobScope as CoroutineScope).launch(block = m)
                // The clear state is reset right after launching, before the chat load finishes.
                clearState.value = null
            }
            else -> {
                // Loading is turned off before the task is launched, not after it completes.
                loadingState.value = false
                // The extra state arrives as a MutableState<Any?> but is stored in the Any-typed
                // response slot, so the cast back cannot be checked at run time and the warning is
                // silenced. The constructor's label is passed first, then the picked type.
                @Suppress("UNCHECKED_CAST")
                val m = CreateSetupRoomTask(
                    jobScope as String,
                    value,
                    successState,
                    errorState,
                    clearState,
                    response as MutableState<Any?>,
                )
                (target as CoroutineScope).launch(block = m)
            }
        }
    }
}
