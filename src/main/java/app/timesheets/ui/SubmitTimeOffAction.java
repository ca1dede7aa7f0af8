/*
 * Handles the submit tap of the time-off form. It sets the submitting flag, then launches a
 * TimeOffSubmission coroutine in the captured scope with every form state holder. The coroutine
 * gets submitting, loading, error, showForm and requests, so it can report back by writing those
 * states. This action only ever sets submitting to true.
 */
package app.timesheets.ui;

import java.text.SimpleDateFormat;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Starts the time-off submission at most once while submitting is true. The twelve state holders
 * pass unchanged into TimeOffSubmission, in the order that constructor expects.
 */
public final class SubmitTimeOffAction implements Function0 {
    /**
     * Used both to launch the submission and as an argument to TimeOffSubmission.
     */
    public final CoroutineScope scope;
    public final MutableState submitting;
    /**
     * Passed on to TimeOffSubmission; this class never formats with it.
     */
    public final SimpleDateFormat dateFormat;
    public final MutableState partialDay;
    public final MutableState startHour;
    public final MutableState startMinute;
    public final MutableState endHour;
    public final MutableState endMinute;
    public final MutableState startMillis;
    public final MutableState endMillis;
    public final MutableState reason;
    public final MutableState showForm;
    public final MutableState loading;
    public final MutableState error;
    public final MutableState requests;

    /**
     * Argument order here differs from TimeOffSubmission's: there, scope sits between showForm and
     * loading, and submitting comes last.
     */
    public SubmitTimeOffAction(CoroutineScope scope,
                               MutableState submitting,
                               SimpleDateFormat dateFormat,
                               MutableState partialDay,
                               MutableState startHour,
                               MutableState startMinute,
                               MutableState endHour,
                               MutableState endMinute,
                               MutableState startMillis,
                               MutableState endMillis,
                               MutableState reason,
                               MutableState showForm,
                               MutableState loading,
                               MutableState error,
                               MutableState requests) {
        this.scope = scope;
        this.submitting = submitting;
        this.dateFormat = dateFormat;
        this.partialDay = partialDay;
        this.startHour = startHour;
        this.startMinute = startMinute;
        this.endHour = endHour;
        this.endMinute = endMinute;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.reason = reason;
        this.showForm = showForm;
        this.loading = loading;
        this.error = error;
        this.requests = requests;
    }

    @Override
    public final Object invoke() {
        // Guards against double submission. The flag is set before the work is scheduled, so a
        // second invoke while it is true does nothing. submitting is also passed to
        // TimeOffSubmission, and nothing here resets it.
        if (!(Boolean) submitting.getValue()) {
            // Set on the calling thread before launching, so a second tap is ignored even before
            // the coroutine runs. A null value in submitting throws on the unboxing above.
            submitting.setValue(Boolean.TRUE);

            // EmptyCoroutineContext adds nothing, so the coroutine runs in the scope's own
            // context. CoroutineStart.DEFAULT schedules it at once. Cancelling the scope cancels
            // the submission.
            BuildersKt.launch(
                    scope,
                    EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT,
                    new TimeOffSubmission(
                            dateFormat, partialDay, startHour, startMinute, endHour,
                            endMinute, startMillis, endMillis, reason,
                            showForm, scope, loading,
                            error, requests, submitting,
                            null
                    )
            );

        }
        // Returns the same value whether or not work was started.
        return kotlin.Unit.INSTANCE;
    }
}
