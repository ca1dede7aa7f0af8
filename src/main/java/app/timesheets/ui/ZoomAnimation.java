/*
 * Transform-gesture handler for a zoomable view. Each call multiplies the stored zoom by the
 * gesture's zoom factor and clamps the result, then either adds the pan delta to the stored
 * offsets or sets both offsets to zero. The centroid and rotation arguments are cast but do not
 * affect any state.
 */
package app.timesheets.ui;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.geometry.Offset;
import kotlin.jvm.functions.Function4;
import standin.Offsets;

public final class ZoomAnimation implements Function4 {
    public final MutableFloatState zoomState;
    public final MutableFloatState offsetXState;
    public final MutableFloatState offsetYState;

    public ZoomAnimation(MutableFloatState zoomState, MutableFloatState offsetXState, MutableFloatState offsetYState) {
        this.zoomState = zoomState;
        this.offsetXState = offsetXState;
        this.offsetYState = offsetYState;
    }

    @Override
    public final Object invoke(Object centroidArg, Object panArg, Object zoomArg, Object rotationArg) {
        Offset centroid = (Offset) centroidArg;
        Offset panChange = (Offset) panArg;
        Float zoom = (Float) zoomArg;
        Float rotationChange = (Float) rotationArg;
        MutableFloatState zoomState = this.zoomState;
        // Scale is kept between 1x and 5x.
        float newScale = kotlin.ranges.RangesKt.coerceIn(zoomState.getFloatValue() * zoom, 1.0f, 5.0f);
        zoomState.setFloatValue(newScale);
        // The scale is read back after the write, so the pan decision uses the clamped value: a
        // current 4.0 times a gesture factor of 1.5 gives 6.0, which is stored and read as 5.0.
        float scale = zoomState.getFloatValue();
        MutableFloatState offsetXState = this.offsetXState;
        MutableFloatState offsetYState = this.offsetYState;
        // Panning only applies while zoomed in; at 1x the offsets are reset.
        if (scale > 1.0f) {
            float x = offsetXState.getFloatValue();
            // The pan delta is added without scaling, so a 10-pixel drag moves the offset by 10 at
            // any zoom, and the offsets have no limit on how far they can grow.
            float dx = Offsets.getX(Offsets.unbox(panChange));
            offsetXState.setFloatValue(x + dx);
            float y = offsetYState.getFloatValue();
            float dy = Offsets.getY(Offsets.unbox(panChange));
            offsetYState.setFloatValue(y + dy);
        } else {
            // Setting both offsets to zero when the zoom falls back to 1x recentres the content,
            // so zooming in again starts from no offset.
            offsetXState.setFloatValue(0.0f);
            offsetYState.setFloatValue(0.0f);
        }
        return kotlin.Unit.INSTANCE;
    }
}
