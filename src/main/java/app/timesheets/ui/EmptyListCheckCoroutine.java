/*
 * Checks whether the tab state is 1 and the item list is empty, and if so launches TimeOffLoader
 * in the stored scope with the loading, items, error and status states. invoke makes a fresh
 * instance through create and runs invokeSuspend at once. The body has no suspension point: it
 * returns Unit right after launch returns and does not wait for the loader.
 */
package app.timesheets.ui;

import java.util.List;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class EmptyListCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Read as a Number; its int value is compared to 1.
     */
    public final MutableState tabState;
    /**
     * Read as a List, and only when the tab value is 1, because the && test stops early otherwise.
     */
    public final MutableState itemsState;
    public final CoroutineScope scope;
    public final MutableState loadingState;
    public final MutableState errorState;
    public final MutableState statusState;

    public EmptyListCheckCoroutine(MutableState tabState, MutableState itemsState, CoroutineScope scope, MutableState loadingState, MutableState errorState, MutableState statusState, Continuation completion) {
        // The arity 2 matches the two parameters that invoke takes.
        super(2, completion);
        this.tabState = tabState;
        this.itemsState = itemsState;
        this.scope = scope;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.statusState = statusState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        EmptyListCheckCoroutine coroutine = (EmptyListCheckCoroutine) create((CoroutineScope) scopeArg, (Continuation) continuationArg);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The copy gets the same six references plus the new completion; the value argument is not
        // stored.
        return new EmptyListCheckCoroutine(this.tabState, this.itemsState, this.scope, this.loadingState, this.errorState, this.statusState, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the coroutine is resumed with a failure, before any state is read.
        ResultKt.throwOnFailure(result);
        // Starts loading only when tab 1 is selected and the list is still empty.
        if (((Number) this.tabState.getValue()).intValue() == 1 && ((List) this.itemsState.getValue()).isEmpty()) {
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TimeOffLoader(this.loadingState, this.itemsState, this.errorState, this.statusState, null));
        }
        return Unit.INSTANCE;
    }
}
