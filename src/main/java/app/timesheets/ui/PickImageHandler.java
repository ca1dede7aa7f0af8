package app.timesheets.ui;

import android.content.Context;
import android.net.Uri;

/** Handler for a picked image Uri; launches its processing in the given scope. */
public final class PickImageHandler implements V3.l_2 {
    public final int kind;
    public final h4.G_2 scope;
    public final Context context;
    public final h0.G0_2 firstState;
    public final h0.G0_2 secondState;

    public PickImageHandler(h4.G_2 scope, Context context, h0.G0_2 firstState, h0.G0_2 secondState, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.context = context;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke(Object aa) {

        // Both kinds take the same inputs, a Uri plus the captured context and two states. Kind 0
        // starts PickImageJob, and any other kind starts ImageLoadTask.
        switch (this.kind) {
            case 0: {
                Uri savesBytes = (Uri) aa;

                // A null Uri launches nothing, and the call still returns unit.
                if (savesBytes != null) {
                    PickImageJob sync = new PickImageJob(this.context, savesBytes, this.firstState, this.secondState, null);
                    // The job is started in the captured scope with null completion.
                    h4.K_2.k(this.scope, null, null, sync, 3);
                }

                return D3.Y_2.a;
            }

            default: {
                Uri executor = (Uri) aa;

                if (executor != null) {

                    h0.G0_2 heroContent = this.firstState;
                    h0.G0_2 startState = this.secondState;
                    Context context = this.context;
                    ImageLoadTask block = new ImageLoadTask(context, executor, heroContent, startState, null);

                    h4.K_2.k(this.scope, null, null, block, 3);
                }
                return D3.Y_2.a;
            }
        }
    }
}
