/*
 * Starts a save of a job's supplies and fees when its button is clicked, at most one at a time.
 * The handler captures everything the save needs when it is built. On each click it checks and
 * sets the shared isSaving state, then launches SaveJobSuppliesCoroutine in the given scope with
 * those values.
 */
package app.timesheets.ui;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import ca.alsatec.timesheets.data.api.ScheduledJobResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import kotlinx.coroutines.CoroutineScope;

/**
 * Click handler that launches SaveJobSuppliesCoroutine in scope, guarded by the isSaving state.
 */
public final class SaveSuppliesAction implements Function0 {
    public final CoroutineScope scope;
    /**
     * Shared with the screen. Its value must be a Boolean, because invoke casts and unboxes it.
     */
    public final MutableState isSaving;
    public final ScheduledJobResponse jobResponse;
    public final SnapshotStateMap quantities;
    /**
     * The three fees are copied as primitives when the handler is built, so a later fee change
     * reaches a save only through a newly built handler.
     */
    public final double dumpFee;
    public final double truckRentalFee;
    public final double fuelFee;
    public final Function0 onSuccess;
    public final MutableState errorMessage;

    public SaveSuppliesAction(CoroutineScope scope, MutableState isSaving, ScheduledJobResponse jobResponse, SnapshotStateMap quantities, double dumpFee, double truckRentalFee, double fuelFee, Function0 onSuccess, MutableState errorMessage) {
        this.scope = scope;
        this.isSaving = isSaving;
        this.jobResponse = jobResponse;
        this.quantities = quantities;
        this.dumpFee = dumpFee;
        this.truckRentalFee = truckRentalFee;
        this.fuelFee = fuelFee;
        this.onSuccess = onSuccess;
        this.errorMessage = errorMessage;
    }

    @Override
    public final Object invoke() {
        MutableState saving = this.isSaving;
        // Starts the save only once while none is still running
        if (!((Boolean)saving.getValue()).booleanValue()) {
            // The flag is set before the launch, so a repeat tap does nothing until the flag goes
            // back to false. That prevents a second save from running alongside the first.
            saving.setValue(Boolean.TRUE);
            // The fields are read into locals and passed on, so the coroutine gets these same
            // references instead of reading the handler later.
            ScheduledJobResponse response = this.jobResponse;
            SnapshotStateMap quantities = this.quantities;
            double dumpFee = this.dumpFee;
            double truckRentalFee = this.truckRentalFee;
            double fuelFee = this.fuelFee;
            Function0 successCallback = this.onSuccess;
            MutableState errorMessage = this.errorMessage;
            // The saving state is handed to the coroutine, and nothing in this class sets it back
            // to false.
            SaveJobSuppliesCoroutine saveJobSuppliesCoroutine = new SaveJobSuppliesCoroutine(response, quantities, dumpFee, truckRentalFee, fuelFee, successCallback, errorMessage, saving, null);
            CoroutineScope launchScope = this.scope;
            // EmptyCoroutineContext adds nothing, so the save runs in the scope's own context, and
            // DEFAULT start schedules it at once.
            BuildersKt.launch(launchScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, saveJobSuppliesCoroutine);
        }
        // Each click returns Unit, whether it started a save or was ignored.
        return Unit.INSTANCE;
    }
}
