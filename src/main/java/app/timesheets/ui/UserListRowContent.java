/*
 * Replays one call of UserListRow when Compose restarts its recompose scope. The constructor
 * stores every argument of that call plus its changed bits, and invoke passes them back together
 * with the composer it is given. The fields are final and set only in the constructor, so each
 * restart draws the row with exactly the arguments of the call that created this object.
 */
package app.timesheets.ui;

import ca.alsatec.timesheets.data.api.ScheduledJobResponse;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Draws UserListRow again with the captured arguments (its recompose-scope restart). */
public final class UserListRowContent implements Function2 {
    public final ScheduledJobResponse job;
    /**
     * employeeId is a boxed Integer, so null is allowed and is passed on unchanged.
     */
    public final Integer employeeId;
    public final boolean isAdmin;
    public final String employeeName;
    public final Function0 onBack;
    public final Function0 onClockIn;
    public final int changed;

    public UserListRowContent(ScheduledJobResponse job, Integer employeeId, boolean isAdmin,
                              String employeeName, Function0 onBack, Function0 onClockIn, int changed) {
        this.job = job;
        this.employeeId = employeeId;
        this.isAdmin = isAdmin;
        this.employeeName = employeeName;
        this.onBack = onBack;
        this.onClockIn = onClockIn;
        this.changed = changed;
    }

    /**
     * changedArg is ignored. Only the stored changed value is passed on.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only the composer argument is used, and it must be a Composer or the cast throws.
        Composer composer = (Composer) composerArg;

        ScheduledJobResponse job = this.job;
        Integer employeeId = this.employeeId;
        boolean isAdmin = this.isAdmin;
        String employeeName = this.employeeName;
        Function0 onBack = this.onBack;
        Function0 onClockIn = this.onClockIn;
        int changed = this.changed;

        // The fields go to UserListRow in constructor order. The stored changed value has its
        // lowest bit set first, so 4 becomes 5.
        app.timesheets.ui.JobDetailScreenKt.UserListRow(job,
                employeeId,
                isAdmin,
                employeeName,
                onBack,
                onClockIn,
                composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
