/*
 * Handles the Uri returned by an image picker. For a non-null Uri it launches a coroutine in scope
 * and gives that coroutine context, uri, imageState and errorState. Kind 0 launches a PickImageJob
 * and any other kind launches an ImageLoadTask. Invoke returns Unit at once without waiting for
 * the job.
 */
package app.timesheets.ui;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import android.content.Context;
import android.net.Uri;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/** Handler for a picked image Uri; launches its processing in the given scope. */
public final class PickImageHandler implements Function1 {
    /**
     * Kind 0 selects PickImageJob, and every other value selects ImageLoadTask.
     */
    public final int kind;
    public final CoroutineScope scope;
    public final Context context;
    public final MutableState imageState;
    public final MutableState errorState;

    public PickImageHandler(CoroutineScope scope, Context context, MutableState imageState, MutableState errorState, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.context = context;
        this.imageState = imageState;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke(Object uriArg) {

        switch (this.kind) {
            case 0: {
                Uri uri = (Uri) uriArg;

                // For a null Uri nothing is launched and neither state is touched.
                if (uri != null) {
                    PickImageJob job = new PickImageJob(this.context, uri, this.imageState, this.errorState, null);
                    // EmptyCoroutineContext adds nothing, so the job runs in the scope's own
                    // context. CoroutineStart.DEFAULT schedules it right away, and cancelling
                    // scope cancels it.
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, job);
                }

                return Unit.INSTANCE;
            }

            default: {
                Uri uri = (Uri) uriArg;

                if (uri != null) {

                    MutableState imageState = this.imageState;
                    MutableState errorState = this.errorState;
                    Context context = this.context;
                    ImageLoadTask task = new ImageLoadTask(context, uri, imageState, errorState, null);

                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
