package app.timesheets.ui;

import ca.alsatec.timesheets.data.api.ScheduledJobResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import kotlinx.coroutines.CoroutineScope;

/**
 * Click handler that launches SaveJobSuppliesCoroutine in scope, guarded by the isLoading state.
 */
public final class LaunchJobOnce implements Function0 {
    public final CoroutineScope scope;
    public final MutableState isLoading;
    public final ScheduledJobResponse jobResponse;
    public final SnapshotStateMap settings;
    public final double xOffset;
    public final double yOffset;
    public final double scale;
    public final Function0 onSuccess;
    public final MutableState isSaving;

    public LaunchJobOnce(CoroutineScope scope, MutableState isLoading, ScheduledJobResponse jobResponse, SnapshotStateMap settings, double xOffset, double yOffset, double scale, Function0 onSuccess, MutableState isSaving) {
        this.scope = scope;
        this.isLoading = isLoading;
        this.jobResponse = jobResponse;
        this.settings = settings;
        this.xOffset = xOffset;
        this.yOffset = yOffset;
        this.scale = scale;
        this.onSuccess = onSuccess;
        this.isSaving = isSaving;
    }

    @Override
    public final Object invoke() {
        MutableState loading = this.isLoading;
        // Starts the job only once while it is still loading
        if (!((Boolean)loading.getValue()).booleanValue()) {
            // The flag is set before the launch, so a repeat tap does nothing until the flag goes
            // back to false. That prevents a second save from running alongside the first.
            loading.setValue(Boolean.TRUE);
            ScheduledJobResponse response = this.jobResponse;
            SnapshotStateMap settingsMap = this.settings;
            double x = this.xOffset;
            double y = this.yOffset;
            double factor = this.scale;
            Function0 successCallback = this.onSuccess;
            MutableState saving = this.isSaving;
            // The loading state is handed to the coroutine, and nothing in this class sets it back
            // to false.
            SaveJobSuppliesCoroutine saveJobSuppliesCoroutine = new SaveJobSuppliesCoroutine(response, settingsMap, x, y, factor, successCallback, saving, loading, null);
            CoroutineScope launchScope = this.scope;
            h4.K_2.k(launchScope, null, null, saveJobSuppliesCoroutine, 3);
        }
        return Unit.INSTANCE;
    }
}
