/*
 * A callback that stores its two Integer arguments: the first goes into firstState and the second
 * into secondState. Both kind branches run the same steps.
 */
package app.timesheets.ui;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Callback that stores two Integer values in two states.
 */
public final class IntPairStateSetter implements Function2 {
    public final int kind;
    public final MutableState firstState;
    public final MutableState secondState;

    public IntPairStateSetter(MutableState firstState, MutableState secondState, int kind) {
        this.kind = kind;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0: {
                Integer firstValue = (Integer) first;
                // Unboxing a null first throws NullPointerException before either state is
                // written, so neither changes. Second is never unboxed, so a null second is stored
                // as it is.
                firstValue.intValue();
                Integer secondValue = (Integer) second;

                MutableState otherState = this.secondState;

                // FirstState is always written before secondState.
                this.firstState.setValue(firstValue);
                otherState.setValue(secondValue);
                return Unit.INSTANCE;
            }
            default: {
                Integer firstValue = (Integer) first;
                firstValue.intValue();
                Integer secondValue = (Integer) second;

                MutableState otherState = this.secondState;

                this.firstState.setValue(firstValue);
                otherState.setValue(secondValue);
                return Unit.INSTANCE;
            }
        }


    }
}
