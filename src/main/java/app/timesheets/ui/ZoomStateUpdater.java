/*
 * A transform-gesture callback that updates a shared zoom scale and pan offset from each zoom
 * factor and pan delta, unboxing and ignoring the rotation. The scale is written first, so the pan
 * step reads the new value.
 */
package app.timesheets.ui;

import kotlin.ranges.RangesKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import standin.Offsets;

public final class ZoomStateUpdater implements Function3 {
    public final MutableState scale;
    public final MutableState offset;

    public ZoomStateUpdater(MutableState scale, MutableState offset) {
        this.scale = scale;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object zoomArg, Object panArg, Object rotationArg) {
        float zoom = (Float) zoomArg;
        Offset pan = (Offset) panArg;
        ((Number) rotationArg).floatValue();
        MutableState scale = this.scale;
        // Scale is kept between 1x and 6x.
        scale.setValue(Float.valueOf(RangesKt.coerceIn(((Number) scale.getValue()).floatValue() * zoom, 1.0f, 6.0f)));
        // For example, a scale of 5 times a zoom of 1.5 gives 7.5, stored as 6.
        float currentScale = ((Number) scale.getValue()).floatValue();
        MutableState offset = this.offset;
        // Pan only accumulates while zoomed in. At exactly 1x the offset is replaced by 0L instead
        // of adding pan, so 1.5x pinched by 0.5 clamps to 1 and resets the offset.
        offset.setValue(Offsets.box(currentScale > 1.0f ? Offsets.plus(Offsets.unbox((Offset) offset.getValue()), Offsets.unbox(pan)) : 0L));
        return Unit.INSTANCE;
    }
}
