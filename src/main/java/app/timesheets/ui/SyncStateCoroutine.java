package app.timesheets.ui;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Coroutine that runs the jobs list's load (JobScreens.launchJobsEffect) once. */
public final class SyncStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CoroutineScope emailAction;
    public final boolean cacheKeys;
    public final MutableState firstState;
    public final MutableState expandState;
    public final MutableState expandState_1;
    public final MutableState expandState_2;

    public SyncStateCoroutine(CoroutineScope emailAction, boolean cacheKeys, MutableState firstState, MutableState expandState, MutableState expandState_1, MutableState expandState_2, Continuation completion) {
        super(2, completion);
        this.emailAction = emailAction;
        this.cacheKeys = cacheKeys;
        this.firstState = firstState;
        this.expandState = expandState;
        this.expandState_1 = expandState_1;
        this.expandState_2 = expandState_2;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is ignored. All captured fields are copied into a new instance bound
        // to the given completion.
        return new SyncStateCoroutine(this.emailAction, this.cacheKeys, this.firstState, this.expandState, this.expandState_1, this.expandState_2, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The body runs on a fresh copy, never on this instance. Whatever invokeSuspend returns is
        // dropped, so invoke always yields unit.
        Object created = this.create(((CoroutineScope) scope), (Continuation) completion);
        SyncStateCoroutine coroutine = (SyncStateCoroutine) created;

        coroutine.invokeSuspend(D3.Y_2.a);
        return D3.Y_2.a;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        a.a_2.X(result);
        // The body has no suspension point. It calls launch once, synchronously, and completes.
        JobScreens.launchJobsEffect(this.firstState, this.expandState, this.expandState_1, this.expandState_2, this.emailAction, this.cacheKeys);
        Object unit = D3.Y_2.a;
        return unit;
    }
}
