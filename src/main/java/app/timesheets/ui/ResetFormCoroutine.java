package app.timesheets.ui;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Coroutine that runs FormStateKt.loadData once. */
public final class ResetFormCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CoroutineScope scope;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;
    public final MutableState fourthState;
    public final MutableState fifthState;
    public final MutableState sixthState;

    public ResetFormCoroutine(CoroutineScope scope, MutableState firstState, MutableState secondState, MutableState thirdState, MutableState fourthState, MutableState fifthState, MutableState sixthState, Continuation completion) {
        super(2, completion);
        this.scope = scope;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
        this.sixthState = sixthState;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is ignored. The scope and all six states are copied into a new
        // instance bound to the given completion.
        return new ResetFormCoroutine(this.scope, this.firstState, this.secondState, this.thirdState, this.fourthState, this.fifthState, this.sixthState, completion);
    }

    @Override
    public final Object invoke(Object scopeArg, Object completion) {
        // The body runs on a fresh copy. Its result is dropped, and invoke always returns unit.
        Object created = this.create(((CoroutineScope) scopeArg), (Continuation) completion);
        ResetFormCoroutine coroutine = (ResetFormCoroutine) created;
        coroutine.invokeSuspend(D3.Y_2.a);
        return D3.Y_2.a;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        a.a_2.X(result);
        // loadData receives the scope captured at construction. The scope passed to invoke reaches
        // only create, which ignores it. The body has no suspension point.
        FormStateKt.loadData(this.scope, this.firstState, this.secondState, this.thirdState, this.fourthState, this.fifthState, this.sixthState);
        return D3.Y_2.a;
    }
}
