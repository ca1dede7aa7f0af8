package app.timesheets.ui;

/**
 * Transform gesture handler for a zoomable view. Only the pan change and the zoom factor change
 * state, and rotation is ignored.
 */
public final class ZoomAnimation implements V3.r_2 {
    public final h0.C0_2 zoomState;
    public final h0.C0_2 offsetXState;
    public final h0.C0_2 offsetYState;

    public ZoomAnimation(h0.C0_2 zoomState, h0.C0_2 offsetXState, h0.C0_2 offsetYState) {
        this.zoomState = zoomState;
        this.offsetXState = offsetXState;
        this.offsetYState = offsetYState;
    }

    @Override
    public final Object e(Object offsetArg, Object panArg, Object zoomArg, Object rotationArg) {
        z0.b_2 zoomChange = (z0.b_2) offsetArg;
        z0.b_2 panChange = (z0.b_2) panArg;
        Float zoom = (Float) zoomArg;
        Float rotationChange = (Float) rotationArg;
        h0.C0_2 zoomState = this.zoomState;
        // Scale is kept between 1x and 5x.
        float f = androidx.camera.core.impl.utils.executor.f_2.s(zoomState.c() * zoom, 1.0f, 5.0f);
        // For example, 4.0 times 1.5 is 6.0 and is stored as 5.0, while 1.2 times 0.5 is 0.6 and
        // is stored as 1.0.
        zoomState.h(f);
        // Scale is read back after clamping, so the pan decision uses the stored value.
        float scale = zoomState.c();
        h0.C0_2 offsetXState = this.offsetXState;
        h0.C0_2 offsetYState = this.offsetYState;
        // Panning only applies while zoomed in; at 1x the offsets are reset.
        if (scale > 1.0f) {
            // Pan deltas are added to the offsets without any bound.
            float pos = offsetXState.c();
            float dx = z0.b_2.e(panChange.a);
            offsetXState.h(pos + dx);
            float pos2 = offsetYState.c();
            float y = z0.b_2.f(panChange.a);
            offsetYState.h(pos2 + y);
        } else {
            offsetXState.h(0.0f);
            offsetYState.h(0.0f);
        }
        return D3.Unit.a;
    }
}
