/*
 * Acts as a composable body that draws one button for a click action. The constructor fixes the
 * action and a case number, and each call to invoke draws that case under the given composer.
 * Every case first checks whether it may skip. The drawing branches take their labels or icons
 * from shared lambda holders and give the same onClick to the button. Case 5 nests a second
 * instance of this class, and case 8 keeps a wrapper around the action in the composer's slots.
 */
package app.timesheets.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import standin.Material3;

/**
 * The button a slot shows around one click action: a Close or Cancel text button (0 to 2), a back
 * icon button (3, 4, 6, 7 and the default), the setup photos top bar with its back button (5) or
 * the Training button (8).
 *
 * Draws one of nine layouts picked by caseIndex. Every index outside 0 to 8, negatives included,
 * falls to the back icon case.
 */
public final class ButtonSlotContent implements Function2 {
    /**
     * Fixed at construction; a value outside 0 to 8 draws the back icon.
     */
    public final int caseIndex;
    /**
     * Passed unchanged to the drawn button in every case except 8, which passes the remembered
     * wrapper instead.
     */
    public final Function0 onClick;

    public ButtonSlotContent(Function0 onClick, int caseIndex) {
        this.caseIndex = caseIndex;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The first argument is cast to Composer. Each case reads the second as a Number for its
        // change flags.
        Composer composer = (Composer) composerArg;
        switch (this.caseIndex) {
            case 0:
                // Every case follows the same rule. When the low two bits of the second argument
                // equal 2 and getSkipping() is true, skipToGroupEnd() is called and nothing else runs. For example, 6
                // (binary 110) has low bits 2.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposableLambda label = ButtonLambdas.ClosePrimaryLabelLambda;
                    // Cases 0 to 2 differ only in the label taken from ButtonLambdas, and all pass
                    // the same trailing numbers to TextButton.
                    Material3.TextButton(this.onClick, null, false, null, null, null, null, null, null, label, composer, 805306368, 510);
                }
                break;
            // Same as case 0, with the secondary close label.
            case 1:
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposableLambda label = ButtonLambdas.CloseSecondaryLabelLambda;
                    Material3.TextButton(this.onClick, null, false, null, null, null, null, null, null, label, composer, 805306368, 510);
                }
                break;
            // Same as case 0, with the cancel label.
            case 2:
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposableLambda label = ButtonLambdas.SecondCancelLabelLambda;
                    Material3.TextButton(this.onClick, null, false, null, null, null, null, null, null, label, composer, 805306368, 510);
                }
                break;
            case 3:
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposableLambda label = MoreScreenLambdas.backNavIconLambda;
                    // Cases 3, 4, 6, 7 and the default share this IconButton call and differ only in label.
                    Material3.IconButton(this.onClick, null, false, null, null, label, composer, 196608, 30);
                }
                break;
            case 4:
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposableLambda label = SetupPhotosLambdas.photoBackIcon;
                    Material3.IconButton(this.onClick, null, false, null, null, label, composer, 196608, 30);
                }
                break;
            case 5:
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The title is the setup photos label. The navigation icon lambda below is
                    // remembered under a fixed key, so one instance is kept across recompositions,
                    // with its block updated each time.
                    ComposableLambda label = SetupPhotosLambdas.setupPhotosLabel;
                    Function0 action = this.onClick;
                    // The slot reuses case 4 of this class, so the same click action reaches
                    // both the nested button and this bar.
                    ComposableLambda navigationIcon = ComposableLambdaKt.rememberComposableLambda(367040446,
                            true, new ButtonSlotContent(action, 4), composer, 0);
                    float spacing = Material3.TopAppBarExpandedHeight;
                    // The title goes first and the nested back button into the navigation slot;
                    // the colours come from AppColors.topBarColor.
                    Material3.TopAppBar(label, null, navigationIcon, null, 0.0F,
                            null, Material3.topAppBarColors(app.timesheets.ui.theme.AppColors.topBarColor, composer),
                            null, composer, 390, 186);
                }
                break;
            case 6:
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposableLambda label = SetupPhotosLambdas.roomBackIcon;
                    Material3.IconButton(this.onClick, null, false, null, null, label, composer, 196608, 30);
                }
                break;
            case 7:
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposableLambda label = SetupPhotosLambdas.backIcon;
                    Material3.IconButton(this.onClick, null, false, null, null, label, composer, 196608, 30);
                }
                break;
            case 8:
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // startReplaceGroup and endReplaceGroup bracket the remembered lookup below; keep them paired, with no return in
                    // between.
                    composer.startReplaceGroup(1397958337);
                    Function0 action = this.onClick;
                    // changedInstance and rememberedValue are always called, in this order,
                    // because the composer matches slot reads by position. Skipping the read when
                    // changed is true would shift every later read.
                    boolean changed = composer.changedInstance(action);
                    Object slot = composer.rememberedValue();
                    // A new InvokeDelegate is built and stored only when changedInstance reports the action
                    // changed or rememberedValue() returns Composer.Empty. Otherwise the stored one is reused.
                    if (changed || slot == Composer.Companion.getEmpty()) {
                        slot = new InvokeDelegate(action, 16);
                        composer.updateRememberedValue(slot);
                    }
                    Function0 onClickDelegate = (Function0) slot;
                    composer.endReplaceGroup();
                    // The text is fixed as "Training", and the stored delegate, not the raw
                    // action, is passed as the click.
                    TrainingComposables.TextActionButton("Training", onClickDelegate, composer, 6);
                }
                break;
            default:
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposableLambda label = BackIconLambda.backIcon;
                    Material3.IconButton(this.onClick, null, false, null, null, label, composer, 196608, 30);
                }
                break;
        }
        // Every path, skipped or drawn, returns Unit.
        return Unit.INSTANCE;
    }
}
