/*
 * Writes a fixed result into the captured MutableState when invoked, with kind choosing the value:
 * null, a Tab, a Boolean, a small Integer, a status string, or the negation of the current
 * Boolean. The object holds no other state, so invoking it twice gives the same result except for
 * the negating kinds.
 */
package app.timesheets.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

import java.util.List;

public final class ToggleAction implements Function0<kotlin.Unit> {

    /**
     * Values 0 to 28 have their own case; any other value, including negatives, takes the default
     * branch, which writes true.
     */
    public final int kind;

    public final MutableState state;

    public ToggleAction(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final kotlin.Unit invoke() {
        // Each case returns Unit right after its single write; no case falls through.
        switch (this.kind) {
            case 0:
                // Kinds 0, 1, 2, 6, 7, 11 and 14 all clear the state to null.
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 3:
                // Kinds 3 to 5 select Tab.Hours, Tab.Training and Tab.Profile; the upper-case Tab
                // constants are never written here.
                this.state.setValue(Tab.Hours);
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(Tab.Training);
                return Unit.INSTANCE;
            case 5:
                this.state.setValue(Tab.Profile);
                return Unit.INSTANCE;
            case 6:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 7:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 8:
                // Kind 8 stores true, as do kinds 24, 26, 27 and the default branch.
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 9:
                // Kinds 9 and 10 store the boxed Integers 0 and 1, so the state must accept
                // Integer values.
                this.state.setValue(0);
                return Unit.INSTANCE;
            case 10:
                this.state.setValue(1);
                return Unit.INSTANCE;
            case 11:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 12:
                // Kinds 12 and 13 store the strings "approved" and "rejected".
                this.state.setValue("approved");
                return Unit.INSTANCE;
            case 13:
                this.state.setValue("rejected");
                return Unit.INSTANCE;
            case 14:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 15:
                // Kinds 15, 17 to 20, 22, 23, 25 and 28 store false.
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 16:
                MutableState mutableState = this.state;
                // Kinds 16 and 21 flip the current value, so the state must hold a non-null
                // Boolean or the unboxing throws; false becomes true, and a second invoke restores
                // false.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 17:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 18:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 19:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 20:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 21:
                MutableState mutableState2 = this.state;
                mutableState2.setValue(Boolean.valueOf(!((Boolean) mutableState2.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 22:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 23: {
                List items = SetupScreenKt.items;
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 24: {
                List items = SetupScreenKt.items;
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 25: {
                List items = SetupScreenKt.items;
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 26: {
                List items = SetupScreenKt.items;
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 27: {
                List items = SetupScreenKt.items;
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 28: {
                List items = SetupScreenKt.items;
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            default: {
                List items = SetupScreenKt.items;
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
        }
    }
}
