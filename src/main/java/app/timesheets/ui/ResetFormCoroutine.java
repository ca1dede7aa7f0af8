package app.timesheets.ui;

/** Coroutine that runs FormStateKt.loadData once. */
public final class ResetFormCoroutine extends K3.k_2 implements V3.p_2 {
    public final h4.G_2 scope;
    public final h0.G0_2 firstState;
    public final h0.G0_2 secondState;
    public final h0.G0_2 thirdState;
    public final h0.G0_2 fourthState;
    public final h0.G0_2 fifthState;
    public final h0.G0_2 sixthState;

    public ResetFormCoroutine(h4.G_2 scope, h0.G0_2 firstState, h0.G0_2 secondState, h0.G0_2 thirdState, h0.G0_2 fourthState, h0.G0_2 fifthState, h0.G0_2 sixthState, I3.e_2 completion) {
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
    public final I3.e_2 create(Object value, I3.e_2 completion) {
        // The value argument is ignored. The scope and all six states are copied into a new
        // instance bound to the given completion.
        return new ResetFormCoroutine(this.scope, this.firstState, this.secondState, this.thirdState, this.fourthState, this.fifthState, this.sixthState, completion);
    }

    @Override
    public final Object invoke(Object scopeArg, Object completion) {
        // The body runs on a fresh copy. Its result is dropped, and invoke always returns unit.
        Object created = this.create(((h4.G_2) scopeArg), (I3.e_2) completion);
        ResetFormCoroutine coroutine = (ResetFormCoroutine) created;
        coroutine.invokeSuspend(D3.Y_2.a);
        return D3.Y_2.a;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        J3.a_2 suspended = J3.a_2.COROUTINE_SUSPENDED;
        a.a_2.X(result);
        // loadData receives the scope captured at construction. The scope passed to invoke reaches
        // only create, which ignores it. The body has no suspension point.
        FormStateKt.loadData(this.scope, this.firstState, this.secondState, this.thirdState, this.fourthState, this.fifthState, this.sixthState);
        return D3.Y_2.a;
    }
}
