package app.timesheets.ui;

import java.text.SimpleDateFormat;

/**
 * Starts the time-off submission at most once while startedFlag is true. The twelve state holders
 * pass unchanged into TimeOffSubmission, in the order that constructor expects.
 */
public final class SyncTimesheetAction implements V3.a_2 {
    public final m4.e_2 employeeScope;
    public final h0.G0_2 startedFlag;
    public final SimpleDateFormat dateFormat;
    public final h0.G0_2 stateOne;
    public final h0.G0_2 stateTwo;
    public final h0.G0_2 stateThree;
    public final h0.G0_2 stateFour;
    public final h0.G0_2 stateFive;
    public final h0.G0_2 stateSix;
    public final h0.G0_2 stateSeven;
    public final h0.G0_2 stateEight;
    public final h0.G0_2 stateNine;
    public final h0.G0_2 stateTen;
    public final h0.G0_2 stateEleven;
    public final h0.G0_2 stateTwelve;

    public SyncTimesheetAction(m4.e_2 employeeScope,
                               h0.G0_2 startedFlag,
                               SimpleDateFormat dateFormat,
                               h0.G0_2 stateOne,
                               h0.G0_2 stateTwo,
                               h0.G0_2 stateThree,
                               h0.G0_2 stateFour,
                               h0.G0_2 stateFive,
                               h0.G0_2 stateSix,
                               h0.G0_2 stateSeven,
                               h0.G0_2 stateEight,
                               h0.G0_2 stateNine,
                               h0.G0_2 stateTen,
                               h0.G0_2 stateEleven,
                               h0.G0_2 stateTwelve) {
        this.employeeScope = employeeScope;
        this.startedFlag = startedFlag;
        this.dateFormat = dateFormat;
        this.stateOne = stateOne;
        this.stateTwo = stateTwo;
        this.stateThree = stateThree;
        this.stateFour = stateFour;
        this.stateFive = stateFive;
        this.stateSix = stateSix;
        this.stateSeven = stateSeven;
        this.stateEight = stateEight;
        this.stateNine = stateNine;
        this.stateTen = stateTen;
        this.stateEleven = stateEleven;
        this.stateTwelve = stateTwelve;
    }

    @Override
    public final Object invoke() {
        // Guards against double submission. The flag is set before the work is scheduled, so a
        // second invoke while it is true does nothing. startedFlag is also passed to
        // TimeOffSubmission, and nothing here resets it.
        if (!(Boolean) startedFlag.getValue()) {
            startedFlag.setValue(Boolean.TRUE);
            m4.e_2 scope = employeeScope;

            h4.K_2.k(
                    scope,
                    null,
                    null,
                    new TimeOffSubmission(
                            dateFormat, stateOne, stateTwo, stateThree, stateFour,
                            stateFive, stateSix, stateSeven, stateEight,
                            stateNine, scope, stateTen,
                            stateEleven, stateTwelve, startedFlag,
                            null
                    ),
                    3
            );

        }
        // Returns the same value whether or not work was started.
        return D3.Y_2.a;
    }
}
