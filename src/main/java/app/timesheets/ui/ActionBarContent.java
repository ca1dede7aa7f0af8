/*
 * Supplies the content of one of five small clickable controls in a Compose layout, choosing by
 * variant what first and second hold and which button to draw. Each branch either skips when
 * Compose reports nothing changed or builds or reuses a cached click handler inside a replace
 * group and hands it to a text button. Variants 0 and 1 rebuild the handler when either captured
 * object changes. Variants 2, 3 and every higher value build it once for the group and keep it.
 * The meaning of first and second depends entirely on variant, so a wrong pairing fails at the
 * casts.
 */
package app.timesheets.ui;

import standin.Material3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ActionBarContent implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 3 have their own cases, and every other value,
     * negatives included, falls to the default case.
     */
    public final int variant;
    /**
     * Untyped so one class serves every variant: a Function0, Function1, MutableState,
     * TrainingVideo or TrainingCategory, cast back in invoke.
     */
    public final Object first;
    public final Object second;

    public ActionBarContent(int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (this.variant) {
            case 0: {
                // When the low two bits of the changed flags equal 2, no input changed; only then,
                // and only if the composer is skipping, is the body skipped. For example, flags 6
                // give 6 & 3 = 2, so a skipping composer jumps to the group end.
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    composer.startReplaceGroup(-1044918266);
                    Function0 firstAction = (Function0) this.first;
                    boolean firstChanged = composer.changed(firstAction);
                    Function0 secondAction = (Function0) this.second;
                    // A non-short-circuit | makes both changed calls run every time. Each call
                    // records its argument in the slot table, so the recorded slots stay in the
                    // same order on every composition.
                    boolean invalid = firstChanged | composer.changed(secondAction);
                    Object rememberedValue = composer.rememberedValue();
                    // The handler is rebuilt when either action differs from last time or the slot
                    // is still empty on first composition. Otherwise the stored SequentialAction
                    // is reused.
                    if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new SequentialAction(firstAction, secondAction, 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 onClick = (Function0) rememberedValue;
                    composer.endReplaceGroup();
                    // A click runs the first action and then the second.
                    Material3.TextButton(onClick, null, false, null, null, null, null, null, null, TextLambdas.CopyLabel, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    composer.startReplaceGroup(-983911228);
                    Function1 callback = (Function1) this.first;
                    boolean callbackChanged = composer.changed(callback);
                    MutableState state = (MutableState) this.second;
                    boolean invalid = callbackChanged | composer.changed(state);
                    Object rememberedValue = composer.rememberedValue();
                    if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                        // Packs the callback and state with tag 0; what a click does with them is
                        // decided in FieldAction.
                        rememberedValue = new FieldAction(callback, state, 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 onClick = (Function0) rememberedValue;
                    composer.endReplaceGroup();
                    Material3.TextButton(onClick, null, false, null, null, null, null, null, null, ButtonLambdas.SaveTimeLabelLambda, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    composer.startReplaceGroup(316591090);
                    Object rememberedValue = composer.rememberedValue();
                    // There are no change keys here. The reset action is built on first
                    // composition and reused for as long as this group stays, even if a later
                    // ActionBarContent carries different states.
                    if (rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new StateResetAction((MutableState) this.first, (MutableState) this.second, 3);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 onClick = (Function0) rememberedValue;
                    composer.endReplaceGroup();
                    Material3.TextButton(onClick, null, false, null, null, null, null, null, null, SignInLambdas.fourthCancelLabelLambda, composer, 805306374, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Read outside the remembered group, so the title is refreshed on every
                    // composition while the click handler is not.
                    String title = ((TrainingVideo) this.first).title;
                    composer.startReplaceGroup(1397932973);
                    Object rememberedValue = composer.rememberedValue();
                    if (rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new StateSetterAction((MutableState) this.second, 12);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 onClick = (Function0) rememberedValue;
                    composer.endReplaceGroup();
                    TrainingComposables.TextActionButton(title, onClick, composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Any variant from 4 upward lands here and expects a TrainingCategory in
                    // first.
                    String title = ((TrainingCategory) this.first).title;
                    composer.startReplaceGroup(1397943024);
                    Object rememberedValue = composer.rememberedValue();
                    if (rememberedValue == Composer.Companion.getEmpty()) {
                        // Same flow as case 3, but the setter is built with tag 13.
                        rememberedValue = new StateSetterAction((MutableState) this.second, 13);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 onClick = (Function0) rememberedValue;
                    composer.endReplaceGroup();
                    TrainingComposables.TextActionButton(title, onClick, composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
