/*
 * A click action for a photo menu entry: it closes the menu by writing its expanded state, then
 * opens the system photo picker through a launcher the caller owns. The picked image, or none if
 * the user backs out, goes to the launcher's own result callback, not to this action.
 */
package app.timesheets.ui;

import java.util.List;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequestKt;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Both modes clear menuExpandedState to false and then call launcher.launch with the value from PickVisualMediaRequest(). Every
 * mode ends in those same two calls.
 */
public final class PickPhotoAction implements Function0 {
    public final int mode;
    public final ManagedActivityResultLauncher launcher;
    public final MutableState menuExpandedState;

    /**
     * The constructor accepts any int for mode; the switch in invoke interprets it.
     */
    public PickPhotoAction(ManagedActivityResultLauncher launcher, MutableState menuExpandedState, int mode) {
        this.mode = mode;
        this.launcher = launcher;
        this.menuExpandedState = menuExpandedState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ManagedActivityResultLauncher launcher = this.launcher;
        MutableState menuExpandedState = this.menuExpandedState;
        // default shares the case 1 body, so a mode other than 0 or 1 behaves as mode 1.
        switch (this.mode) {
            case 0: {
                List milestoneTypes = JobDetailScreenKt.milestoneTypes;
                // menuExpandedState is set to false before the launcher call, so it already reads false when
                // that call runs.
                menuExpandedState.setValue(false);
                // ImageOnly limits the picker to images, so videos are not offered.
                launcher.launch(PickVisualMediaRequestKt.PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE));
                return unit;
            }
            default:
            case 1: {
                menuExpandedState.setValue(false);
                launcher.launch(PickVisualMediaRequestKt.PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE));
                return unit;
            }
        }
    }
}
