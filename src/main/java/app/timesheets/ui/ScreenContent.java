package app.timesheets.ui;

import app.timesheets.ui.theme.AppColors;
import ca.alsatec.timesheets.data.api.ScheduledJobResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import kotlinx.coroutines.CoroutineScope;

/**
 * Outer screen content. It skips when allowed, otherwise it draws a surface in surfaceColor whose
 * body is a JobSummaryLambda built from every captured field.
 */
public final class ScreenContent implements Function2 {
    public final Function0 onBack;
    public final CoroutineScope scope;
    public final ScheduledJobResponse jobResponse;
    public final double latitude;
    public final double longitude;
    public final double accuracy;
    public final MutableState uiState;
    public final SnapshotStateMap settings;
    public final MutableState isEditing;
    public final MutableState isSaving;

    public ScreenContent(Function0 onBack, CoroutineScope scope, ScheduledJobResponse jobResponse, double latitude, double longitude, double accuracy, MutableState uiState, SnapshotStateMap settings, MutableState isEditing, MutableState isSaving) {
        this.onBack = onBack;
        this.scope = scope;
        this.jobResponse = jobResponse;
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracy = accuracy;
        this.uiState = uiState;
        this.settings = settings;
        this.isEditing = isEditing;
        this.isSaving = isSaving;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // Only a changed value whose low two bits equal 2 can skip. For example, 6 & 3 = 2 passes,
        // while 7 & 3 = 3 always redraws.
        if ((((Number)changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long surfaceColor = AppColors.surfaceColor;
            SnapshotStateMap settingsMap = this.settings;
            CoroutineScope coroutineScope = this.scope;
            ScheduledJobResponse response = this.jobResponse;
            MutableState editing = this.isEditing;
            MutableState saving = this.isSaving;
            Function0 backAction = this.onBack;
            MutableState state = this.uiState;
            double lat = this.latitude;
            double lng = this.longitude;
            double acc = this.accuracy;
            // All ten captured values reach JobSummaryLambda in constructor order. A new
            // JobSummaryLambda is made on every pass that is not skipped.
            androidx.compose.material3.G2_2.a(null, null, surfaceColor, 0L, 0, 0.0f, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-2059828841, true, new JobSummaryLambda(backAction, coroutineScope, response, lat, lng, acc, state, settingsMap, editing, saving), composer, 0), composer, 12607872, 107);
        }
        return Unit.INSTANCE;
    }
}
