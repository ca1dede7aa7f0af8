package app.timesheets.ui;

import app.timesheets.chat.MessageStyle;
import ca.alsatec.timesheets.data.api.ScheduledJobResponse;
import ca.alsatec.timesheets.data.model.ChatMessage;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;
import java.util.Set;
import androidx.compose.runtime.Composer;

/**
 * Holds every argument of one chatBubble call so the same call can be replayed with a later
 * composer. Every field is final and set once in the constructor.
 */
public final class MessageContentLambda implements Function2 {
    public final ChatMessage chatMessage;
    public final Integer count;
    public final String text;
    public final boolean isEnabled;
    public final ScheduledJobResponse jobResponse;
    public final List readReceipts;
    public final Set selectedIds;
    public final MessageStyle style;
    public final Function0 onClick;
    public final Function1 onChange;
    public final Function0 onDismiss;
    public final int flags;
    public final int changedFlags;

    public MessageContentLambda(ChatMessage chatMessage, Integer count, String text, boolean isEnabled, ScheduledJobResponse jobResponse, List readReceipts, Set selectedIds, MessageStyle style, Function0 onClick, Function1 onChange, Function0 onDismiss, int flags, int changedFlags) {
        this.chatMessage = chatMessage;
        this.count = count;
        this.text = text;
        this.isEnabled = isEnabled;
        this.jobResponse = jobResponse;
        this.readReceipts = readReceipts;
        this.selectedIds = selectedIds;
        this.style = style;
        this.onClick = onClick;
        this.onChange = onChange;
        this.onDismiss = onDismiss;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        ((Integer) changed).intValue();
        // Re-invokes the composable with its flags forced to recompose
        JobDetailScreenKt.chatBubble(this.chatMessage, this.count, this.text, this.isEnabled, this.jobResponse, this.readReceipts, this.selectedIds, this.style, this.onClick, this.onChange, this.onDismiss, composer, h0.d_2.P(this.flags | 1), h0.d_2.P(this.changedFlags));
        return Unit.INSTANCE;
    }
}
