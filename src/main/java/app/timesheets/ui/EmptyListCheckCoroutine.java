package app.timesheets.ui;

import java.util.List;

/**
 * Coroutine body that starts the time-off loader only when tab 1 is selected and its list is
 * empty. A list that already has items is not reloaded.
 */
public final class EmptyListCheckCoroutine extends K3.k_2 implements V3.p_2 {
    public final h0.G0_2 tabState;
    public final h0.G0_2 itemsState;
    public final h4.G_2 scope;
    public final h0.G0_2 loadingState;
    public final h0.G0_2 errorState;
    public final h0.G0_2 statusState;

    public EmptyListCheckCoroutine(h0.G0_2 tabState, h0.G0_2 itemsState, h4.G_2 scope, h0.G0_2 loadingState, h0.G0_2 errorState, h0.G0_2 statusState, I3.e_2 completion) {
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
        // Each call builds a fresh copy and runs it once. The result of invokeSuspend is dropped,
        // and the body shown always returns unit.
        EmptyListCheckCoroutine coroutine = (EmptyListCheckCoroutine) create((h4.G_2) scopeArg, (I3.e_2) continuationArg);
        D3.Y_2 unit = D3.Y_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final I3.e_2 create(Object value, I3.e_2 completion) {
        return new EmptyListCheckCoroutine(this.tabState, this.itemsState, this.scope, this.loadingState, this.errorState, this.statusState, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        J3.a_2 suspended = J3.a_2.COROUTINE_SUSPENDED;
        a.a_2.X(result);
        // Starts loading only when tab 1 is selected and the list is still empty.
        if (((Number) this.tabState.getValue()).intValue() == 1 && ((List) this.itemsState.getValue()).isEmpty()) {
            // A new TimeOffLoader is built on every pass that meets both conditions.
            h4.K_2.k(this.scope, null, null, new TimeOffLoader(this.loadingState, this.itemsState, this.errorState, this.statusState, null), 3);
        }
        return D3.Y_2.a;
    }
}
