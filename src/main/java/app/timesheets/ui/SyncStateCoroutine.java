package app.timesheets.ui;

/** Coroutine that runs SyncStateKt.launch once. */
public final class SyncStateCoroutine extends K3.k_2 implements V3.p_2 {
    public final h4.G_2 emailAction;
    public final boolean cacheKeys;
    public final h0.G0_2 firstState;
    public final h0.G0_2 expandState;
    public final h0.G0_2 expandState_1;
    public final h0.G0_2 expandState_2;

    public SyncStateCoroutine(h4.G_2 emailAction, boolean cacheKeys, h0.G0_2 firstState, h0.G0_2 expandState, h0.G0_2 expandState_1, h0.G0_2 expandState_2, I3.e_2 completion) {
        super(2, completion);
        this.emailAction = emailAction;
        this.cacheKeys = cacheKeys;
        this.firstState = firstState;
        this.expandState = expandState;
        this.expandState_1 = expandState_1;
        this.expandState_2 = expandState_2;
    }

    @Override
    public final I3.e_2 create(Object value, I3.e_2 completion) {
        // The value argument is ignored. All captured fields are copied into a new instance bound
        // to the given completion.
        return new SyncStateCoroutine(this.emailAction, this.cacheKeys, this.firstState, this.expandState, this.expandState_1, this.expandState_2, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The body runs on a fresh copy, never on this instance. Whatever invokeSuspend returns is
        // dropped, so invoke always yields unit.
        Object created = this.create(((h4.G_2) scope), (I3.e_2) completion);
        SyncStateCoroutine coroutine = (SyncStateCoroutine) created;

        coroutine.invokeSuspend(D3.Y_2.a);
        return D3.Y_2.a;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        J3.a_2 suspended = J3.a_2.COROUTINE_SUSPENDED;
        a.a_2.X(result);
        // The body has no suspension point. It calls launch once, synchronously, and completes.
        SyncStateKt.launch(this.firstState, this.expandState, this.expandState_1, this.expandState_2, this.emailAction, this.cacheKeys);
        Object unit = D3.Y_2.a;
        return unit;
    }
}
