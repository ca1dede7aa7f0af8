package app.timesheets.ui;

import ca.alsatec.timesheets.data.model.TimeOffRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Index 0 hands a TimeOffApproval to k and any other index a RejectTimeOffContinuation. Both get
 * the same request, scope and four state holders, with a trailing null.
 */
public final class TimeOffLaunchAction implements Function0 {
    public final h4.G_2 scope;
    public final TimeOffRequest request;
    public final h0.G0_2 startDate;
    public final h0.G0_2 endDate;
    public final h0.G0_2 filterState;
    public final h0.G0_2 approvalState;
    public final int caseIndex;

    public TimeOffLaunchAction(h4.G_2 scope, TimeOffRequest request,
                               h0.G0_2 startDate, h0.G0_2 endDate,
                               h0.G0_2 filterState, h0.G0_2 approvalState,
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
                h4.K_2.k(this.scope, null, null,
                        new TimeOffApproval(this.request, this.startDate, this.endDate,
                                this.scope, this.filterState, this.approvalState, null), 3);
                return Unit.INSTANCE;
            default:
                h4.K_2.k(this.scope, null, null,
                        new RejectTimeOffContinuation(this.request, this.startDate, this.endDate,
                                this.scope, this.filterState, this.approvalState, null), 3);
                return Unit.INSTANCE;
        }
    }
}
