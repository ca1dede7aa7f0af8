/*
 * Suspension record for loadSpotPhotos. On resume it keeps the result and calls loadSpotPhotos
 * again with itself, so the function continues at the point label names with its saved values
 * restored.
 */
package app.timesheets.ui;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadSpotPhotosContinuation extends ContinuationImpl {
    /**
     * savedIndex and the three states are the values loadSpotPhotos keeps alive across a
     * suspension.
     */
    public int savedIndex;
    public MutableState firstState;
    public MutableState secondState;
    public MutableState thirdState;
    public Object result;
    public int label;

    public LoadSpotPhotosContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Stores the result and sets the sign bit of label, the Kotlin coroutine mark for a
        // resumed call. It then re-enters loadSpotPhotos with this continuation.
        return SetupScreenKt.loadSpotPhotos(null, 0, null, null, null, this);
    }
}
