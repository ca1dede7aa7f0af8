package app.timesheets.ui;

import android.content.Context;

import ca.alsatec.timesheets.data.api.ReviewEntry;
import ca.alsatec.timesheets.data.api.ScheduledJobResponse;

/**
 * Each constructor fixes kind, and invoke chooses its path from kind. Fields are reused across
 * kinds, so a field's name does not say what it holds. For kind 2, stateTwo holds the id set,
 * stateThree the response, stateFour the callback, and reviewEntry and context the two maps.
 */
public final class ReviewEntryAction implements V3.a_2 {

    public final int kind;

    public final m4.e_2 employeeScope;
    public final h0.G0_2 gateState;

    public final Object reviewEntry;
    public final V3.a_2 onDone;
    public final Object context;

    public final h0.G0_2 stateOne;
    public final Object stateTwo;
    public final Object stateThree;
    public final Object stateFour;

    public ReviewEntryAction(m4.e_2 employeeScope,
                             h0.G0_2 gateState,
                             ReviewEntry reviewEntry,
                             V3.a_2 onDone,
                             V3.l_2 callback,
                             h0.G0_2 stateOne,
                             h0.G0_2 stateTwo,
                             h0.G0_2 stateThree,
                             h0.G0_2 stateFour) {

        // For kind 1, context holds the V3.l_2 callback, not a Context.
        this.kind = 1;

        this.employeeScope = employeeScope;
        this.gateState = gateState;
        this.reviewEntry = reviewEntry;
        this.onDone = onDone;
        this.context = callback;
        this.stateOne = stateOne;
        this.stateTwo = stateTwo;
        this.stateThree = stateThree;
        this.stateFour = stateFour;
    }

    public ReviewEntryAction(m4.e_2 employeeScope,
                             h0.G0_2 gateState,
                             h0.G0_2 stateOne,
                             h0.G0_2 stateTwo,
                             h0.G0_2 stateThree,
                             h0.G0_2 stateFour,
                             Context context,
                             V3.a_2 onDone,
                             h0.G0_2 reviewEntry) {

        // For kind 0, reviewEntry holds a state holder, not a ReviewEntry.
        this.kind = 0;

        this.employeeScope = employeeScope;
        this.gateState = gateState;
        this.stateOne = stateOne;
        this.stateTwo = stateTwo;
        this.stateThree = stateThree;
        this.stateFour = stateFour;
        this.context = context;
        this.onDone = onDone;
        this.reviewEntry = reviewEntry;
    }

    public ReviewEntryAction(m4.e_2 employeeScope,
                             h0.G0_2 gateState,
                             r0.t_2 idSet,
                             ScheduledJobResponse response,
                             V3.a_2 onDone,
                             V3.l_2 callback,
                             h0.G0_2 stateOne,
                             r0.w_2 firstMap,
                             r0.w_2 secondMap) {

        this.kind = 2;

        this.employeeScope = employeeScope;
        this.gateState = gateState;
        this.stateTwo = idSet;
        this.stateThree = response;
        this.onDone = onDone;
        this.stateFour = callback;
        this.stateOne = stateOne;
        this.reviewEntry = firstMap;
        this.context = secondMap;
    }

    @Override
    public final Object invoke() {
        int currentKind = kind;

        // The casts in each branch must match the constructor that set kind. Changing which field
        // a constructor fills without changing the matching cast throws ClassCastException here.
        if (currentKind == 0) {
            // Passes null as the last argument. TenantSelectAction makes the same call with a
            // tenant slug in that position.
            LoginScreenKt.submitLogin(
                    employeeScope,
                    gateState,
                    stateOne,
                    (h0.G0_2) stateTwo,
                    (h0.G0_2) stateThree,
                    (h0.G0_2) stateFour,
                    (Context) context,
                    onDone,
                    (h0.G0_2) reviewEntry,
                    null
            );
            return D3.Y_2.a;

        } else if (currentKind == 1) {
            // Unlike kind 2, this path sets gateState without first checking it, so every invoke
            // schedules a new save.
            Boolean yes = true;
            gateState.setValue(yes);

            SaveEntryAction saveEntryAction =
                    new SaveEntryAction(
                            (ReviewEntry) reviewEntry,
                            onDone,
                            (V3.l_2) context,
                            stateOne,
                            (h0.G0_2) stateTwo,
                            (h0.G0_2) stateThree,
                            (h0.G0_2) stateFour,
                            gateState,
                            null
                    );

            h4.K_2.k(
                    employeeScope,
                    null,
                    null,
                    saveEntryAction,
                    3
            );
            return D3.Y_2.a;

        } else {
            // Kind 2 runs at most once while gateState is true. The flag is set before scheduling,
            // so a second invoke is ignored. The gate is passed into SaveSupplyRequestsAction, and
            // nothing here clears it.
            if (!(Boolean) gateState.getValue()) {
                gateState.setValue(Boolean.TRUE);

                ScheduledJobResponse response =
                        (ScheduledJobResponse) stateThree;

                SaveSupplyRequestsAction saveSupplyTask =
                        new SaveSupplyRequestsAction(
                                null,
                                onDone,
                                (V3.l_2) stateFour,
                                response,
                                stateOne,
                                gateState,
                                (r0.t_2) stateTwo,
                                (r0.w_2) reviewEntry,
                                (r0.w_2) context
                        );

                h4.K_2.k(
                        employeeScope,
                        null,
                        null,
                        saveSupplyTask,
                        3
                );
            }
            return D3.Y_2.a;
        }
    }
}
