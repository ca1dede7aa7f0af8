/*
 * Draws the inside of the Add Entry submit button through ReviewScreenKt.SubmitButtonLabel. The
 * submitting state is read on each composition, so a change redraws the content.
 */
package app.timesheets.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Content of a submit button: a spinner while submitting holds true, else the button's label.
 * Kind 2 is the Add Entry sheet's button, the only kind in use.
 */
public final class SubmittingContent implements Function3<Object, Composer, Integer, Unit> {
    public final MutableState submitting;
    public final int kind;

    /**
     * kind is stored but never read by invoke.
     */
    public SubmittingContent(MutableState submitting, int kind) {
        this.submitting = submitting;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object row, Composer composer, Integer changed) {
        // The row scope and changed argument are ignored. Changed flags 0 are passed on, and the
        // state must hold a Boolean.
        ReviewScreenKt.SubmitButtonLabel((Boolean) submitting.getValue(), "Add Entry", composer, 0);
        return Unit.INSTANCE;
    }
}
