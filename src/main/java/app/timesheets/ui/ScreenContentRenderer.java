/*
 * A composable content lambda that draws one of nine dialogs, cards or fields, chosen by kind,
 * from three untyped slots named action, target and extra. invoke casts each slot to the type its
 * target needs. The three constructors place their arguments in different slots, so the
 * constructor used decides whether a kind works. Every branch hands its target the stored changed
 * mask with bit 0 set and run through updateChangedFlags. The changed argument of the call is
 * ignored.
 */
package app.timesheets.ui;

import ca.alsatec.timesheets.data.api.ScheduledJobResponse;
import ca.alsatec.timesheets.data.model.TimeOffRequest;

import java.text.SimpleDateFormat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import coil3.ImageLoader;

public final class ScreenContentRenderer implements Function2 {
    /**
     * 0 emoji picker, 1 image dialog, 2 pending attachment, 3 crew list, 4 timesheet form, 5
     * time-off card, 6 autocomplete field, 7 room name dialog; any other value draws the time-off
     * request card with a date format.
     */
    public final int kind;
    public final Object action;
    public final Object target;
    public final Object extra;
    public final int changed;

    /**
     * Fixes kind at 4, the timesheet form, which reads a Function0 from both action and target and
     * a Function1 from extra.
     */
    public ScreenContentRenderer(Function0 primaryAction, Function0 secondaryAction, Function1 valueAction, int changed) {
        this.kind = 4;
        this.action = primaryAction;
        this.target = secondaryAction;
        this.extra = valueAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        switch (this.kind) {
            case 0: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Kind 0 takes the Function1 from extra and the Function0 from action, so it needs
                // the ImageLoader constructor with a Function1 as its value.
                ChatMessageUi.showEmojiPicker((ImageLoader) this.target, (Function1) this.extra, (Function0) this.action, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ChatMessageUi.showImageDialog((String) this.extra, (ImageLoader) this.target, (Function0) this.action, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ChatMessageUi.showPendingAttachment((PendingAttachment) this.extra, (ImageLoader) this.target, (Function0) this.action, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Kind 3 casts extra to Integer without unboxing it, so a null count reaches
                // crewList as null.
                JobDetailScreenKt.crewList((ScheduledJobResponse) this.target, (Integer) this.extra, (Function0) this.action, composer, flags);
                return Unit.INSTANCE;
            }
            case 4: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ReviewScreenKt.TimesheetForm((Function0) this.action, (Function0) this.target, (Function1) this.extra, composer, flags);
                return Unit.INSTANCE;
            }
            case 5: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ReviewScreenKt.TimeOffRequestCard((TimeOffRequest) this.target, (Function0) this.action, (Function0) this.extra, composer, flags);
                return Unit.INSTANCE;
            }
            case 6: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Kind 6 reads a String from action as well as from target.
                ReviewScreenKt.AutocompleteField((String) this.target, (Function1) this.extra, (String) this.action, composer, flags);
                return Unit.INSTANCE;
            }
            case 7: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SetupScreenKt.roomNameDialog((String) this.target, (Function0) this.action, (Function1) this.extra, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TimeOffViews.requestCard((TimeOffRequest) this.target, (SimpleDateFormat) this.extra, (Function0) this.action, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Stores the value in target, the callback in action and onResult in extra, the layout used by
     * kind 7. Kind 3 reads an Integer from extra, so it is built with the Object constructor below.
     */
    public ScreenContentRenderer(Object value, Function0 callback, Function1 onResult, int changed, int kind) {
        this.kind = kind;
        this.target = value;
        this.action = callback;
        this.extra = onResult;
        this.changed = changed;
    }

    /**
     * Places value in target, extraValue in extra and actionValue in action with no type checks.
     * This is the only layout here that fits kinds 5, 6 and the default branch, whose slots hold
     * types no other constructor accepts. A wrong type shows only as a ClassCastException in
     * invoke.
     */
    public ScreenContentRenderer(Object value, Object extraValue, Object actionValue, int changed, int kind) {
        this.kind = kind;
        this.target = value;
        this.extra = extraValue;
        this.action = actionValue;
        this.changed = changed;
    }

    /**
     * Java picks this overload over the Object one when the second argument is an ImageLoader. It
     * puts the value in extra and the handler in target, as kinds 0 to 2 read them.
     */
    public ScreenContentRenderer(Object value, ImageLoader chatHandler, Function0 callback, int changed, int kind) {
        this.kind = kind;
        this.extra = value;
        this.target = chatHandler;
        this.action = callback;
        this.changed = changed;
    }
}
