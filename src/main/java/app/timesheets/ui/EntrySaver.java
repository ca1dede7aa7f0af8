package app.timesheets.ui;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;

/**
 * What TimesheetSaveEffect calls a room's photo load by: SetupScreen's loadSpotPhotos (estimate,
 * room id, photos, loading and error states), in its compiled form, on the caller's continuation.
 */
public final class EntrySaver {
    private EntrySaver() {}

    public static Object saveEntry(String estimate, int roomId, MutableState<?> photos, MutableState<?> loading,
            MutableState<?> error, Continuation<? super kotlin.Unit> continuation) {
        return SetupScreenKt.loadSpotPhotos(estimate, roomId, photos, loading, error, continuation);
    }
}
