/*
 * A composable body, called with a Composer and change flags, that draws a text button for
 * deleting one room. It keeps a DeleteRoomAction as the click handler inside a replaceable group
 * and reuses it across recompositions until the scope, room id or onDeleted callback changes. A
 * tap hides the dialog through visibleState and starts the delete. targetState is handed to the
 * action in its error-state slot.
 */
package app.timesheets.ui;

import standin.Material3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Composable that draws a clickable control whose action hides the dialog and deletes the room roomId.
 */
public final class DeleteRoomButton implements Function2 {
    public final int roomId;
    public final MutableState visibleState;
    public final MutableState targetState;
    public final CoroutineScope scope;
    public final Function0 onDeleted;

    public DeleteRoomButton(int roomId, Function0 onDeleted, MutableState visibleState, MutableState targetState, CoroutineScope scope) {
        this.scope = scope;
        this.roomId = roomId;
        this.onDeleted = onDeleted;
        this.visibleState = visibleState;
        this.targetState = targetState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Drawing is skipped only when the low two change bits equal 2 and the composer can skip.
        if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
            CoroutineScope scope = this.scope;
            Function0 onDeleted = this.onDeleted;
            // This group must be closed before the control is drawn, so the remembered action is
            // bound to this group alone.
            composer.startReplaceableGroup(-979261380);
            // The click action is rebuilt when any of its inputs changed.
            boolean invalid = composer.changed(scope) | composer.changed(this.roomId) | composer.changedInstance(onDeleted);
            // On this group's first composition there is nothing stored, so rememberedValue
            // returns Composer's Empty marker.
            Object rememberedValue = composer.rememberedValue();
            // An action is also built when nothing is remembered yet. The two states are not
            // checked, so a new state instance alone does not rebuild the action.
            if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new DeleteRoomAction(this.roomId, onDeleted, this.visibleState, this.targetState, scope);
                // Stored so later recompositions get the same action instance, which gives
                // TextButton a stable click handler.
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 onClick = (Function0) rememberedValue;
            composer.endReplaceableGroup();
            // The label is the static SetupPhotosLambdas.deleteTextB, the same instance for every
            // room's button.
            Material3.TextButton(onClick, null, false, null, null, null, null, null, null, SetupPhotosLambdas.deleteTextB, composer, 805306368, 510);
        } else {
            // When skipped, the button already on screen stays as it is, with its earlier
            // remembered action.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
