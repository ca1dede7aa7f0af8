package app.timesheets.ui;

/**
 * Callback that stores two Integer values in two states.
 */
public final class IntPairStateSetter implements V3.p_2 {
    public final int kind;
    public final h0.G0_2 firstState;
    public final h0.G0_2 secondState;

    public IntPairStateSetter(h0.G0_2 firstState, h0.G0_2 secondState, int kind) {
        this.kind = kind;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            // Both kinds run the same steps, so kind does not change the outcome.
            case 0: {
                Integer firstValue = (Integer) first;
                // The discarded intValue call throws NullPointerException for a null first
                // argument before either state is written.
                firstValue.intValue();
                Integer secondValue = (Integer) second;

                h0.G0_2 otherState = this.secondState;

                // The first state is always written before the second.
                this.firstState.setValue(firstValue);
                otherState.setValue(secondValue);
                return D3.Y_2.a;
            }
            default: {
                Integer firstValue = (Integer) first;
                firstValue.intValue();
                Integer secondValue = (Integer) second;

                h0.G0_2 otherState = this.secondState;

                this.firstState.setValue(firstValue);
                otherState.setValue(secondValue);
                return D3.Y_2.a;
            }
        }


    }
}
