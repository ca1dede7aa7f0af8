/*
 * A suspend lambda that, when run, launches an EntriesLoader on the scope it was built with and
 * then returns. The loader is handed the loading, error and entries states, while this lambda does
 * no waiting of its own. invoke builds a fresh copy through create and runs that copy's body
 * directly, so the instance held by a caller is only a template.
 */
package app.timesheets.ui;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

/**
 * Two-argument suspend lambda whose only job is to start an EntriesLoader in the stored scope.
 */
public final class LoadEntriesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final CoroutineScope scope;
    public final MutableState loadingState;
    public final MutableState errorState;
    public final MutableState entriesState;

    public LoadEntriesCoroutine(CoroutineScope scope, MutableState loadingState, MutableState errorState, MutableState entriesState, Continuation continuation) {
        super(2, continuation);
        this.scope = scope;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.entriesState = entriesState;
    }

    /**
     * The value argument is ignored; only the continuation and the stored fields reach the new
     * instance.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each start gets a fresh instance holding the same three states, so the lambda's own
        // continuation is never shared between runs.
        return new LoadEntriesCoroutine(this.scope, this.loadingState, this.errorState, this.entriesState, continuation);
    }

    /**
     * The scope argument is cast and then dropped: the launch uses the scope field, not the scope
     * this lambda was started in.
     */
    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        return ((LoadEntriesCoroutine) create((CoroutineScope) scopeArg, (Continuation) continuationArg)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The resumed result is checked before any work, so a failed resume never starts a load.
        ResultKt.throwOnFailure(result);
        EntriesLoader entriesLoader = new EntriesLoader(this.loadingState, this.errorState, this.entriesState, null);
        // The loader runs in the stored scope, not in this lambda's coroutine, so it keeps running
        // after this lambda returns.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, entriesLoader);
        // Returns Unit without suspending, so a caller that awaits this lambda waits only for the
        // launch, not for the loading.
        return Unit.INSTANCE;
    }
}
