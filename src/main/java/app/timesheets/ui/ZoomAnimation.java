package app.timesheets.ui;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.geometry.Offset;
import kotlin.jvm.functions.Function4;

/**
 * Transform gesture handler for a zoomable view. Only the pan change and the zoom factor change
 * state, and rotation is ignored.
 */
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
    public final Object invoke(Object offsetArg, Object panArg, Object zoomArg, Object rotationArg) {
        Offset zoomChange = (Offset) offsetArg;
        Offset panChange = (Offset) panArg;
        Float zoom = (Float) zoomArg;
        Float rotationChange = (Float) rotationArg;
        MutableFloatState zoomState = this.zoomState;
        // Scale is kept between 1x and 5x.
        float f = androidx.camera.core.impl.utils.executor.f_2.s(zoomState.getFloatValue() * zoom, 1.0f, 5.0f);
        // For example, 4.0 times 1.5 is 6.0 and is stored as 5.0, while 1.2 times 0.5 is 0.6 and
        // is stored as 1.0.
        zoomState.setFloatValue(f);
        // Scale is read back after clamping, so the pan decision uses the stored value.
        float scale = zoomState.getFloatValue();
        MutableFloatState offsetXState = this.offsetXState;
        MutableFloatState offsetYState = this.offsetYState;
        // Panning only applies while zoomed in; at 1x the offsets are reset.
        if (scale > 1.0f) {
            // Pan deltas are added to the offsets without any bound.
            float pos = offsetXState.getFloatValue();
            float dx = z0.b_2.e(z0.b_2.unbox(panChange));
            offsetXState.setFloatValue(pos + dx);
            float pos2 = offsetYState.getFloatValue();
            float y = z0.b_2.f(z0.b_2.unbox(panChange));
            offsetYState.setFloatValue(pos2 + y);
        } else {
            offsetXState.setFloatValue(0.0f);
            offsetYState.setFloatValue(0.0f);
        }
        return D3.Unit.a;
    }
}
