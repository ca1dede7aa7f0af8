/*
 * Submits a time-off request built from Compose form state, then resets the form.
 * TimeOffSubmission stores the states and passes them to the private function in its parameter
 * order. By that mapping, partialDay controls whether times are sent, showForm is hidden on
 * success, and submitting is cleared at the end. Loading, error and requests go to a loader
 * launched on the stored scope.
 */
package app.timesheets.ui

import androidx.compose.runtime.MutableState
import ca.alsatec.timesheets.data.api.ApiClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import ca.alsatec.timesheets.data.api.submitTimeOff
import ca.alsatec.timesheets.data.model.TimeOffRequest
import kotlin.coroutines.Continuation

private suspend fun timeOffSubmission(
    formatter: SimpleDateFormat,
    submittingState: MutableState<Boolean>,
    startHourState: MutableState<Int>,
    startMinuteState: MutableState<Int>,
    endHourState: MutableState<Int>,
    endMinuteState: MutableState<Int>,
    startTimeState: MutableState<Long>,
    endTimeState: MutableState<Long>,
    reasonState: MutableState<String>,
    successState: MutableState<Boolean>,
    scope: CoroutineScope,
    feedbackState: MutableState<Boolean>,
    errorState: MutableState<String?>,
    doneState: MutableState<List<TimeOffRequest>>,
    failureState: MutableState<Boolean>,
) {
    try {
        // Times are sent only for a partial day: hour 9 and minute 5 become "09:05"; otherwise
        // both are null.
        val startTime = if (submittingState.value)
            "%02d:%02d".format(startHourState.value, startMinuteState.value) else null
        val endTime = if (submittingState.value)
            "%02d:%02d".format(endHourState.value, endMinuteState.value) else null
        // The start and end millisecond values become date strings through the shared formatter,
        // so its pattern sets the format sent.
        val startDate = formatter.format(Date(startTimeState.value))
        val endDate = formatter.format(Date(endTimeState.value))
        val reasonText = reasonState.value
        ApiClient.submitTimeOff(
            startDate = startDate,
            endDate = endDate,
            reason = reasonText,
            startTime = startTime,
            endTime = endTime,
        )
        // The form is reset only after submitTimeOff returns; a failure leaves every field as
        // entered.
        reasonState.value = ""
        submittingState.value = false
        successState.value = false
        scope.launch {
            MyTimeOffLoader(feedbackState, errorState, doneState)
        }
    } catch (e: Exception) {
        // A failure keeps the form open and stores the exception message, which may be null.
        errorState.value = e.message
    }
    // Runs after both outcomes, so the submitting flag never stays set.
    failureState.value = false
}

/**
 * The submission as a coroutine body, in the form SubmitTimeOffAction launches (the states in
 * timeOffSubmission's order).
 */
class TimeOffSubmission(
    private val formatter: SimpleDateFormat,
    private val partialDay: MutableState<Boolean>,
    private val startHour: MutableState<Int>,
    private val startMinute: MutableState<Int>,
    private val endHour: MutableState<Int>,
    private val endMinute: MutableState<Int>,
    private val startMillis: MutableState<Long>,
    private val endMillis: MutableState<Long>,
    private val reason: MutableState<String>,
    private val showForm: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val loading: MutableState<Boolean>,
    private val error: MutableState<String?>,
    private val requests: MutableState<List<TimeOffRequest>>,
    private val submitting: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) = timeOffSubmission(
        formatter, partialDay, startHour, startMinute, endHour, endMinute, startMillis, endMillis, reason, showForm,
        scope, loading, error, requests, submitting,
    )
}
