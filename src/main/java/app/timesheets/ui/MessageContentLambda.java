/*
 * Captures every argument of one JobDetailScreenKt.chatBubble call so that call can be repeated.
 * invoke receives a Composer and replays chatBubble with the same message, viewer, job, receipts,
 * tags, style and callbacks. The fields are set once in the constructor and keep chatBubble's
 * parameter order.
 */
package app.timesheets.ui;

import app.timesheets.chat.MessageStyle;
import ca.alsatec.timesheets.data.api.ScheduledJobResponse;
import ca.alsatec.timesheets.data.model.ChatMessage;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;
import java.util.Set;
import androidx.compose.runtime.Composer;

public final class MessageContentLambda implements Function2 {
    public final ChatMessage chatMessage;
    public final Integer viewerId;
    public final String viewerName;
    public final boolean isAdmin;
    public final ScheduledJobResponse jobResponse;
    public final List receipts;
    public final Set tagNames;
    public final MessageStyle style;
    public final Function0 onLongPress;
    public final Function1 onToggleReaction;
    public final Function0 onPhotoClick;
    /**
     * flags and changedFlags both go back to chatBubble through updateChangedFlags; flags also has
     * its lowest bit set first.
     */
    public final int flags;
    public final int changedFlags;

    public MessageContentLambda(ChatMessage chatMessage, Integer viewerId, String viewerName, boolean isAdmin, ScheduledJobResponse jobResponse, List receipts, Set tagNames, MessageStyle style, Function0 onLongPress, Function1 onToggleReaction, Function0 onPhotoClick, int flags, int changedFlags) {
        this.chatMessage = chatMessage;
        this.viewerId = viewerId;
        this.viewerName = viewerName;
        this.isAdmin = isAdmin;
        this.jobResponse = jobResponse;
        this.receipts = receipts;
        this.tagNames = tagNames;
        this.style = style;
        this.onLongPress = onLongPress;
        this.onToggleReaction = onToggleReaction;
        this.onPhotoClick = onPhotoClick;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        // composerArg must be a Composer and changed an Integer; either cast throws
        // ClassCastException otherwise, and the unboxed value of changed is not used.
        Composer composer = (Composer) composerArg;
        ((Integer) changed).intValue();
        // Re-invokes the composable with its flags forced to recompose
        JobDetailScreenKt.chatBubble(this.chatMessage, this.viewerId, this.viewerName, this.isAdmin, this.jobResponse, this.receipts, this.tagNames, this.style, this.onLongPress, this.onToggleReaction, this.onPhotoClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags));
        return Unit.INSTANCE;
    }
}
