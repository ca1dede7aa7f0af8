/*
 * Starts one coroutine in the stored scope each time it is invoked, handing it the time-off
 * request and four state holders to work on. The Job that launch returns is not kept, so the
 * coroutine can be cancelled only through scope. Because each invoke builds a fresh coroutine
 * object, two quick calls start two coroutines for the same request.
 */
package app.timesheets.ui;

import ca.alsatec.timesheets.data.model.TimeOffRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Index 0 hands a TimeOffApproval to launch and any other index a RejectTimeOffContinuation. Both get
 * the same request, scope and four state holders, with a trailing null.
 */
public final class TimeOffLaunchAction implements Function0 {
    /**
     * scope is both the target of launch and an argument to the coroutine object itself.
     */
    public final CoroutineScope scope;
    public final TimeOffRequest request;
    public final MutableState startDate;
    public final MutableState endDate;
    public final MutableState filterState;
    public final MutableState approvalState;
    public final int caseIndex;

    public TimeOffLaunchAction(CoroutineScope scope, TimeOffRequest request,
                               MutableState startDate, MutableState endDate,
                               MutableState filterState, MutableState approvalState,
                               int caseIndex) {
        this.caseIndex = caseIndex;
        this.scope = scope;
        this.request = request;
        this.startDate = startDate;
        this.endDate = endDate;
        this.filterState = filterState;
        this.approvalState = approvalState;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                // EmptyCoroutineContext adds nothing, so the coroutine runs with scope's own
                // dispatcher and job. CoroutineStart.DEFAULT schedules it at once, and invoke
                // returns without waiting for it.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new TimeOffApproval(this.request, this.startDate, this.endDate,
                                this.scope, this.filterState, this.approvalState, null));
                return Unit.INSTANCE;
            default:
                // This branch is identical to case 0 except for the coroutine class, so the
                // argument order must stay in step between the two.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new RejectTimeOffContinuation(this.request, this.startDate, this.endDate,
                                this.scope, this.filterState, this.approvalState, null));
                return Unit.INSTANCE;
        }
    }
}
