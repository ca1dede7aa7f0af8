/*
 * A click callback for a delete confirmation. It orders two steps: it first hides the
 * confirmation, then hands the room id, completion callback and error state unchanged to a
 * DeleteSetupRoomContinuation coroutine in the held scope.
 */
package app.timesheets.ui;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import java.util.List;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Click action that closes a confirmation and then deletes its room in the background.
 */
public final class DeleteRoomAction implements Function0 {
    public final int roomId;
    public final Function0 callback;
    public final MutableState visibleState;
    public final MutableState errorState;
    public final CoroutineScope scope;

    /**
     * All fields are final, so each room needs its own action. DeleteRoomButton remembers one per
     * roomId, scope and callback.
     */
    public DeleteRoomAction(int roomId, Function0 callback, MutableState visibleState, MutableState errorState, CoroutineScope scope) {
        this.scope = scope;
        this.visibleState = visibleState;
        this.roomId = roomId;
        this.callback = callback;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke() {
        // Touches the shared setup list before the state is reset.
        List items = SetupScreenKt.items;
        // The confirmation is closed right away. The delete coroutine is only launched afterwards, so the
        // UI does not wait for it to finish.
        this.visibleState.setValue(Boolean.FALSE);
        DeleteSetupRoomContinuation deleteSetupRoomContinuation = new DeleteSetupRoomContinuation(this.roomId, this.callback, this.errorState, null);
        // The launch returns at once. When the deletion finishes is up to
        // DeleteSetupRoomContinuation.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, deleteSetupRoomContinuation);
        // Returns before the server answers, so callers cannot assume the room is gone yet.
        return Unit.INSTANCE;
    }
}
