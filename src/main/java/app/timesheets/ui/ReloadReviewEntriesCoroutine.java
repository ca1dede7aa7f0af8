/*
 * Runs FormStateKt.loadData as the block of a coroutine started by a LaunchedEffect. The scope and
 * six states captured at construction travel into every copy that create makes, and invokeSuspend
 * hands them to loadData unchanged. invoke builds such a copy for the given continuation and runs
 * its body straight through, so the block ends as soon as loadData returns.
 */
package app.timesheets.ui;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Coroutine that runs FormStateKt.loadData once. */
public final class ReloadReviewEntriesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Kept from construction and passed to loadData; neither create nor invoke ever replaces it.
     */
    public final CoroutineScope scope;
    public final MutableState loading;
    public final MutableState from;
    public final MutableState to;
    public final MutableState entries;
    public final MutableState message;
    public final MutableState messageIsError;

    public ReloadReviewEntriesCoroutine(CoroutineScope scope, MutableState loading, MutableState from, MutableState to, MutableState entries, MutableState message, MutableState messageIsError, Continuation completion) {
        // Arity 2 matches Function2: the receiver scope and the continuation that a suspend block
        // with a receiver takes.
        super(2, completion);
        this.scope = scope;
        this.loading = loading;
        this.from = from;
        this.to = to;
        this.entries = entries;
        this.message = message;
        this.messageIsError = messageIsError;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is ignored. The scope and all six states are copied into a new
        // instance bound to the given completion.
        return new ReloadReviewEntriesCoroutine(this.scope, this.loading, this.from, this.to, this.entries, this.message, this.messageIsError, completion);
    }

    @Override
    public final Object invoke(Object scopeArg, Object completion) {
        // The body runs on a fresh copy. Its result is dropped, and invoke always returns unit.
        ((ReloadReviewEntriesCoroutine) this.create((CoroutineScope) scopeArg, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume value is rethrown here, before loadData is called.
        ResultKt.throwOnFailure(result);
        // loadData receives the scope captured at construction. The scope passed to invoke reaches
        // only create, which ignores it. The body has no suspension point.
        FormStateKt.loadData(this.scope, this.loading, this.from, this.to, this.entries, this.message, this.messageIsError);
        return Unit.INSTANCE;
    }
}
