package app.timesheets.ui;

import java.util.List;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import coroutines.CoroutineLauncher;
import kotlin.jvm.functions.Function0;
import core.Unit;

/**
 * Click action that hides a setup item and then deletes it in the background.
 */
public final class ResetAndSubmitAction implements Function0 {
    public final int index;
    public final Function0 callback;
    public final MutableState visibleState;
    public final MutableState targetState;
    public final CoroutineScope scope;

    public ResetAndSubmitAction(int index, Function0 callback, MutableState visibleState, MutableState targetState, CoroutineScope scope) {
        this.scope = scope;
        this.visibleState = visibleState;
        this.index = index;
        this.callback = callback;
        this.targetState = targetState;
    }

    @Override
    public final Object invoke() {
        // Touches the shared setup list before the state is reset.
        List items = SetupScreenKt.items;
        // The item is hidden right away. The delete coroutine is only launched afterwards, so the
        // UI does not wait for it to finish.
        this.visibleState.setValue(Boolean.FALSE);
        DeleteSetupRoomContinuation deleteSetupRoomContinuation = new DeleteSetupRoomContinuation(this.index, this.callback, this.targetState, null);
        // The launch returns at once. When the deletion finishes is up to
        // DeleteSetupRoomContinuation.
        CoroutineLauncher.launch(this.scope, null, null, deleteSetupRoomContinuation, 3);
        return Unit.INSTANCE;
    }
}
