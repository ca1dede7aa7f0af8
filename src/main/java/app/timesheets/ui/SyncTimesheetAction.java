package app.timesheets.ui;

import java.text.SimpleDateFormat;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * Starts the time-off submission at most once while startedFlag is true. The twelve state holders
 * pass unchanged into TimeOffSubmission, in the order that constructor expects.
 */
public final class SyncTimesheetAction implements Function0 {
    public final CoroutineScope employeeScope;
    public final MutableState startedFlag;
    public final SimpleDateFormat dateFormat;
    public final MutableState stateOne;
    public final MutableState stateTwo;
    public final MutableState stateThree;
    public final MutableState stateFour;
    public final MutableState stateFive;
    public final MutableState stateSix;
    public final MutableState stateSeven;
    public final MutableState stateEight;
    public final MutableState stateNine;
    public final MutableState stateTen;
    public final MutableState stateEleven;
    public final MutableState stateTwelve;

    public SyncTimesheetAction(CoroutineScope employeeScope,
                               MutableState startedFlag,
                               SimpleDateFormat dateFormat,
                               MutableState stateOne,
                               MutableState stateTwo,
                               MutableState stateThree,
                               MutableState stateFour,
                               MutableState stateFive,
                               MutableState stateSix,
                               MutableState stateSeven,
                               MutableState stateEight,
                               MutableState stateNine,
                               MutableState stateTen,
                               MutableState stateEleven,
                               MutableState stateTwelve) {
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
            CoroutineScope scope = employeeScope;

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
