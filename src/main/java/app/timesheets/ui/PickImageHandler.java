package app.timesheets.ui;

import android.content.Context;
import android.net.Uri;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/** Handler for a picked image Uri; launches its processing in the given scope. */
public final class PickImageHandler implements Function1 {
    public final int kind;
    public final CoroutineScope scope;
    public final Context context;
    public final MutableState firstState;
    public final MutableState secondState;

    public PickImageHandler(CoroutineScope scope, Context context, MutableState firstState, MutableState secondState, int kind) {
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

                    MutableState heroContent = this.firstState;
                    MutableState startState = this.secondState;
                    Context context = this.context;
                    ImageLoadTask block = new ImageLoadTask(context, executor, heroContent, startState, null);

                    h4.K_2.k(this.scope, null, null, block, 3);
                }
                return D3.Y_2.a;
            }
        }
    }
}
