/*
 * Restart block that Compose calls to redraw one composable with the arguments captured on its
 * first call. Variants 0 and 1 redraw a chat message row with the message, viewer data, image
 * loader and three handlers. Variant 2, the only one set by the first constructor, redraws a job's
 * address section with a border and five handlers. The untyped fields are cast back per variant,
 * so they must match the constructor that set them.
 */
package app.timesheets.ui;

import ca.alsatec.timesheets.data.api.ScheduledJobResponse;
import ca.alsatec.timesheets.data.model.ChatThreadMessage;

import java.util.Set;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class MessageRowContent implements Function2 {
    /**
     * The job constructor sets 2, and the message constructor takes the value as an argument.
     * invoke treats every value other than 0 and 1 as the job case.
     */
    public final int variant;
    public final Object subject;
    public final Object textOrBorder;
    public final Function1 callback;
    public final Object setOrCallback;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Object imageLoaderOrAction;
    public final boolean flag;
    public final Integer currentEmployeeId;
    /**
     * The changed flags from the original call, replayed on each redraw.
     */
    public final int changed;

    public MessageRowContent(ScheduledJobResponse job, BorderStroke border, Function1 callback, Function1 onOpenMap, Function0 onManageCrew, Function0 onSetupPhotos, Function0 onOpenChat, boolean flag, Integer currentEmployeeId, int changed) {
        this.variant = 2;
        this.subject = job;
        this.textOrBorder = border;
        this.callback = callback;
        this.setOrCallback = onOpenMap;
        this.firstAction = onManageCrew;
        this.secondAction = onSetupPhotos;
        this.imageLoaderOrAction = onOpenChat;
        this.flag = flag;
        this.currentEmployeeId = currentEmployeeId;
        this.changed = changed;
    }

    /**
     * Here textOrBorder gets the admin email, setOrCallback the member tokens and
     * imageLoaderOrAction the image loader. With a variant other than 0 or 1, invoke would cast
     * these as job arguments and throw.
     */
    public MessageRowContent(ChatThreadMessage message, Integer currentEmployeeId, boolean flag, String currentAdminEmail, Set memberTokens, coil3.ImageLoader imageLoader, Function0 onLongPress, Function1 callback, Function0 onImageClick, int changed, int variant) {
        this.variant = variant;
        this.subject = message;
        this.currentEmployeeId = currentEmployeeId;
        this.flag = flag;
        this.textOrBorder = currentAdminEmail;
        this.setOrCallback = memberTokens;
        this.imageLoaderOrAction = imageLoader;
        this.firstAction = onLongPress;
        this.callback = callback;
        this.secondAction = onImageClick;
        this.changed = changed;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (this.variant) {
            case 0: {
                ((Integer) changedArg).intValue();
                // OR-ing in 1 sets the force bit, so the redrawn row recomposes instead of being
                // skipped as unchanged.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ChatThreadScreens.ChatMessageRow((ChatThreadMessage) this.subject, this.currentEmployeeId, this.flag, (String) this.textOrBorder, (Set) this.setOrCallback, (coil3.ImageLoader) this.imageLoaderOrAction, this.firstAction, this.callback, this.secondAction, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            case 1: {
                ((Integer) changedArg).intValue();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Same call as variant 0.
                ChatThreadScreens.ChatMessageRow((ChatThreadMessage) this.subject, this.currentEmployeeId, this.flag, (String) this.textOrBorder, (Set) this.setOrCallback, (coil3.ImageLoader) this.imageLoaderOrAction, this.firstAction, this.callback, this.secondAction, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            default: {
                ((Integer) changedArg).intValue();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // In this branch textOrBorder holds the border, setOrCallback the onOpenMap callback
                // and imageLoaderOrAction the onOpenChat action.
                ScheduledJobResponse scheduledJobResponse = (ScheduledJobResponse) this.subject;
                BorderStroke borderStroke = (BorderStroke) this.textOrBorder;
                Function1 onOpenMap = (Function1) this.setOrCallback;
                Function0 onOpenChat = (Function0) this.imageLoaderOrAction;
                boolean alwaysShowChat = this.flag;
                Integer currentEmployeeId = this.currentEmployeeId;
                // The callback field, used as the Function1 handler in the message rows, goes here
                // into the slot right after the border.
                JobScreens.JobAddressSection(scheduledJobResponse, borderStroke, this.callback, onOpenMap, this.firstAction, this.secondAction, onOpenChat, alwaysShowChat, currentEmployeeId, composer, updatedChanged);
                return Unit.INSTANCE;
            }
        }
    }
}
