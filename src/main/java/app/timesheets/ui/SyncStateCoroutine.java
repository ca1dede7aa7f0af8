/*
 * A suspend lambda that runs JobScreens.launchJobsEffect once, with the captured job states, scope
 * and showAll flag. Create copies the captured fields into a fresh instance bound to a new
 * completion. Invoke builds that copy and runs its body directly. InvokeSuspend has no suspension
 * point, so it returns Unit and not COROUTINE_SUSPENDED.
 */
package app.timesheets.ui;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Coroutine that runs the jobs list's load (JobScreens.launchJobsEffect) once. */
public final class SyncStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CoroutineScope scope;
    public final boolean showAll;
    public final MutableState jobs;
    public final MutableState loading;
    public final MutableState message;
    public final MutableState isError;

    public SyncStateCoroutine(CoroutineScope scope, boolean showAll, MutableState jobs, MutableState loading, MutableState message, MutableState isError, Continuation completion) {
        // Arity 2 matches Function2's two arguments: the receiver scope and the continuation.
        super(2, completion);
        this.scope = scope;
        this.showAll = showAll;
        this.jobs = jobs;
        this.loading = loading;
        this.message = message;
        this.isError = isError;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is ignored, and the copy takes only the captured fields and the new
        // completion.
        return new SyncStateCoroutine(this.scope, this.showAll, this.jobs, this.loading, this.message, this.isError, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        Object created = this.create(((CoroutineScope) scope), (Continuation) completion);
        SyncStateCoroutine coroutine = (SyncStateCoroutine) created;

        // The body runs at once on the calling thread, and its result is discarded in favour of
        // Unit.
        coroutine.invokeSuspend(kotlin.Unit.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // This rethrows if result carries a failure. A plain Unit passes through.
        kotlin.ResultKt.throwOnFailure(result);
        JobScreens.launchJobsEffect(this.jobs, this.loading, this.message, this.isError, this.scope, this.showAll);
        Object unit = kotlin.Unit.INSTANCE;
        return unit;
    }
}
