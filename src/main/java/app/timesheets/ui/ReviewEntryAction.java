/*
 * Runs one of three submit actions when invoked, the choice fixed by which constructor built the
 * object: kind 0 calls submitLogin, kind 1 launches a SaveEntryAction and kind 2 launches a
 * SaveSupplyRequestsAction. The constructors store their arguments in shared fields whose meaning
 * differs per kind, and invoke casts them back, so each field must be read with the kind that
 * wrote it. gateState is handed on to every action, and kinds 1 and 2 set it to true before
 * launching. Launches run in employeeScope, and invoke returns Unit without waiting for them.
 */
package app.timesheets.ui;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import android.content.Context;

import ca.alsatec.timesheets.data.api.ReviewEntry;
import ca.alsatec.timesheets.data.api.ScheduledJobResponse;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class ReviewEntryAction implements Function0<Unit> {

    /**
     * Set only by the constructors to 0, 1 or 2; invoke treats any kind other than 0 and 1 as kind
     * 2.
     */
    public final int kind;

    public final CoroutineScope employeeScope;
    public final MutableState gateState;

    /**
     * Holds a ReviewEntry for kind 1, a MutableState for kind 0 and a SnapshotStateMap for kind 2.
     */
    public final Object reviewEntry;
    public final Function0 onDone;
    public final Object context;

    public final MutableState stateOne;
    /**
     * stateTwo, stateThree and stateFour hold MutableStates for kinds 0 and 1; for kind 2 they
     * hold the id list, the job response and the callback.
     */
    public final Object stateTwo;
    public final Object stateThree;
    public final Object stateFour;

    public ReviewEntryAction(CoroutineScope employeeScope,
                             MutableState gateState,
                             ReviewEntry reviewEntry,
                             Function0 onDone,
                             Function1 callback,
                             MutableState stateOne,
                             MutableState stateTwo,
                             MutableState stateThree,
                             MutableState stateFour) {

        // For kind 1, context holds the Function1 callback, not a Context.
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

    public ReviewEntryAction(CoroutineScope employeeScope,
                             MutableState gateState,
                             MutableState stateOne,
                             MutableState stateTwo,
                             MutableState stateThree,
                             MutableState stateFour,
                             Context context,
                             Function0 onDone,
                             MutableState reviewEntry) {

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

    /**
     * Stores idSet, response, callback, firstMap and secondMap in fields named for other roles;
     * the kind 2 branch of invoke reads them back from the same fields.
     */
    public ReviewEntryAction(CoroutineScope employeeScope,
                             MutableState gateState,
                             SnapshotStateList idSet,
                             ScheduledJobResponse response,
                             Function0 onDone,
                             Function1 callback,
                             MutableState stateOne,
                             SnapshotStateMap firstMap,
                             SnapshotStateMap secondMap) {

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
    public final Unit invoke() {
        int currentKind = kind;

        if (currentKind == 0) {
            // Passes null as the last argument. PickAndSubmitAction makes the same call with a
            // tenant slug in that position.
            LoginScreenKt.submitLogin(
                    employeeScope,
                    gateState,
                    stateOne,
                    (MutableState) stateTwo,
                    (MutableState) stateThree,
                    (MutableState) stateFour,
                    (Context) context,
                    onDone,
                    (MutableState) reviewEntry,
                    null
            );
            return Unit.INSTANCE;

        } else if (currentKind == 1) {
            // Sets the gate without reading it, so every call of this kind launches another
            // SaveEntryAction whatever the gate held.
            gateState.setValue(true);

            SaveEntryAction saveEntryAction =
                    new SaveEntryAction(
                            (ReviewEntry) reviewEntry,
                            onDone,
                            (Function1) context,
                            stateOne,
                            (MutableState) stateTwo,
                            (MutableState) stateThree,
                            (MutableState) stateFour,
                            gateState,
                            null
                    );

            // launch returns at once and its Job is discarded, so the save runs in employeeScope
            // after invoke has returned.
            BuildersKt.launch(
                    employeeScope,
                    EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT,
                    saveEntryAction
            );
            return Unit.INSTANCE;

        } else {
            // The gate is checked first: while it reads true, repeated calls launch nothing. The
            // value is unboxed, so a null in gateState throws NullPointerException.
            if (!(Boolean) gateState.getValue()) {
                gateState.setValue(Boolean.TRUE);

                ScheduledJobResponse response =
                        (ScheduledJobResponse) stateThree;

                // Arguments are reordered from field order into the order this constructor takes:
                // stateFour goes in as the callback, and reviewEntry and context go in as the two
                // maps.
                SaveSupplyRequestsAction saveSupplyTask =
                        new SaveSupplyRequestsAction(
                                null,
                                onDone,
                                (Function1) stateFour,
                                response,
                                stateOne,
                                gateState,
                                (SnapshotStateList) stateTwo,
                                (SnapshotStateMap) reviewEntry,
                                (SnapshotStateMap) context
                        );

                BuildersKt.launch(
                        employeeScope,
                        EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT,
                        saveSupplyTask
                );
            }
            return Unit.INSTANCE;
        }
    }
}
