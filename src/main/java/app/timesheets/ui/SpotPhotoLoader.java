/*
 * Gives Java callers a direct entry point to SetupScreenKt.loadSpotPhotos, passing the estimate,
 * room id, three state holders and the caller's continuation straight through.
 */
package app.timesheets.ui;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;

/**
 * A room's photo load as TimesheetSaveEffect calls it: SetupScreen's loadSpotPhotos (estimate,
 * room id, photos, loading and error states), in its compiled form, on the caller's continuation.
 */
public final class SpotPhotoLoader {
    private SpotPhotoLoader() {}

    /**
     * The result is returned untouched, so callers must handle it as a suspend function's result,
     * which may be the coroutine-suspended marker.
     */
    public static Object loadSpotPhotos(String estimate, int roomId, MutableState<?> photos, MutableState<?> loading,
            MutableState<?> error, Continuation<? super kotlin.Unit> continuation) {
        return SetupScreenKt.loadSpotPhotos(estimate, roomId, photos, loading, error, continuation);
    }
}
