/*
 * Writes one fixed change into a single MutableState when invoked, chosen by caseIndex. The change
 * is the string "source" or "destination", TRUE, FALSE, null, or the negation of the current
 * Boolean. Several indexes share an effect: 5, 6, 9 and 12, and any index outside 0 to 12, all
 * clear the state to null.
 */
package app.timesheets.ui;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class StateSetterAction implements Function0 {
    public final int caseIndex;
    public final MutableState state;

    public StateSetterAction(MutableState state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        switch (this.caseIndex) {
            case 0:
                List roomNames = SetupScreenKt.ROOM_NAMES;
                state.setValue("source");
                break;
            case 1:
                List roomNames2 = SetupScreenKt.ROOM_NAMES;
                state.setValue("destination");
                break;
            case 2:
                List roomNames3 = SetupScreenKt.ROOM_NAMES;
                state.setValue(Boolean.TRUE);
                break;
            case 3:
                // The toggle cases 3, 10 and 11 cast the current value to Boolean and unbox it, so
                // state must hold a non-null Boolean. A null value throws NullPointerException,
                // and a state left at "source" by case 0 would make this line throw
                // ClassCastException.
                state.setValue(!(Boolean) state.getValue());
                break;
            case 4:
                state.setValue(Boolean.FALSE);
                break;
            case 5:
                state.setValue(null);
                break;
            case 6:
                state.setValue(null);
                break;
            case 7:
                // Cases 2 and 7 both store TRUE, and cases 4 and 8 both store FALSE.
                state.setValue(Boolean.TRUE);
                break;
            case 8:
                state.setValue(Boolean.FALSE);
                break;
            case 9:
                state.setValue(null);
                break;
            case 10:
                state.setValue(!(Boolean) state.getValue());
                break;
            case 11:
                state.setValue(!(Boolean) state.getValue());
                break;
            case 12:
                state.setValue(null);
                break;
            default:
                state.setValue(null);
                break;
        }
        return unit;
    }
}
