package app.timesheets.ui;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import util.CoroutineUtils;
import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import core.Unit;

/**
 * Two-argument suspend lambda whose only job is to start an EntriesLoader in the stored scope.
 */
public final class LoadJobsCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {

    public final CoroutineScope scope;
    public final MutableState entriesState;
    public final MutableState loadingState;
    public final MutableState errorState;

    public LoadJobsCoroutine2(CoroutineScope scope, MutableState entriesState, MutableState loadingState, MutableState errorState, Continuation continuation) {
        super(2, continuation);
        this.scope = scope;
        this.entriesState = entriesState;
        this.loadingState = loadingState;
        this.errorState = errorState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each start gets a fresh instance holding the same three states, so the lambda's own
        // continuation is never shared between runs.
        return new LoadJobsCoroutine2(this.scope, this.entriesState, this.loadingState, this.errorState, continuation);
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        return ((LoadJobsCoroutine2) create((CoroutineScope) scopeArg, (Continuation) continuationArg)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The resumed result is checked before any work, so a failed resume never starts a load.
        CoroutineUtils.throwOnFailure(result);
        EntriesLoader entriesLoader = new EntriesLoader(this.entriesState, this.loadingState, this.errorState, null);
        // The loader runs in the stored scope, not in this lambda's coroutine, so it keeps running
        // after this lambda returns.
        CoroutineLauncher.launch(this.scope, null, null, entriesLoader, 3);
        return Unit.INSTANCE;
    }
}
