package app.timesheets.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Draws one of nine layouts picked by caseIndex. Every index outside 0 to 8, negatives included,
 * falls to the truck icon case.
 */
public final class ButtonContent2 implements Function2 {
    public final int caseIndex;
    public final Function0 content;

    public ButtonContent2(Function0 content, int caseIndex) {
        this.caseIndex = caseIndex;
        this.content = content;
    }

    @Override
    public final Object invoke(Object proxy, Object destination) {
        Composer inner = (Composer) proxy;
        switch (this.caseIndex) {
            case 0:
                // Every case follows the same rule. When the low two bits of the second argument
                // equal 2 and s() is true, v() is called and nothing else runs. For example, 6
                // (binary 110) has low bits 2.
                if ((((Number) destination).intValue() & 3) == 2 && inner.getSkipping()) {
                    inner.skipToGroupEnd();
                } else {
                    ComposableLambda label = ButtonLambdas.ClosePrimaryLabelLambda;
                    // Cases 0 to 2 differ only in the label taken from ButtonLambdas, and all pass
                    // the same trailing numbers to j.
                    androidx.compose.material3.f2_2.j(this.content, null, false, null, null, null, null, null, null, label, inner, 805306368, 510);
                }
                break;
            case 1:
                if ((((Number) destination).intValue() & 3) == 2 && inner.getSkipping()) {
                    inner.skipToGroupEnd();
                } else {
                    ComposableLambda label = ButtonLambdas.CloseSecondaryLabelLambda;
                    androidx.compose.material3.f2_2.j(this.content, null, false, null, null, null, null, null, null, label, inner, 805306368, 510);
                }
                break;
            case 2:
                if ((((Number) destination).intValue() & 3) == 2 && inner.getSkipping()) {
                    inner.skipToGroupEnd();
                } else {
                    ComposableLambda label = ButtonLambdas.SecondCancelLabelLambda;
                    androidx.compose.material3.f2_2.j(this.content, null, false, null, null, null, null, null, null, label, inner, 805306368, 510);
                }
                break;
            case 3:
                if ((((Number) destination).intValue() & 3) == 2 && inner.getSkipping()) {
                    inner.skipToGroupEnd();
                } else {
                    ComposableLambda label = MoreScreenLambdas.backNavIconLambda;
                    // Cases 3, 4, 6, 7 and the default share this g call and differ only in label.
                    androidx.compose.material3.f2_2.g(this.content, null, false, null, null, label, inner, 196608, 30);
                }
                break;
            case 4:
                if ((((Number) destination).intValue() & 3) == 2 && inner.getSkipping()) {
                    inner.skipToGroupEnd();
                } else {
                    ComposableLambda label = SetupPhotosLambdas.photoBackIcon;
                    androidx.compose.material3.f2_2.g(this.content, null, false, null, null, label, inner, 196608, 30);
                }
                break;
            case 5:
                if ((((Number) destination).intValue() & 3) == 2 && inner.getSkipping()) {
                    inner.skipToGroupEnd();
                } else {
                    ComposableLambda label = SetupPhotosLambdas.setupPhotosLabel;
                    Function0 action = this.content;
                    // The slot reuses case 4 of this class, so the same content action reaches
                    // both the nested button and this bar.
                    ComposableLambda completedIcon = p0.p_2.b(367040446,
                            new ButtonContent2(action, 4), inner);
                    float spacing = androidx.compose.material3.k3_2.a;
                    androidx.compose.material3.B_2.b(label, null, completedIcon, null, 0.0F,
                            null, androidx.compose.material3.k3_2.a(app.timesheets.ui.theme.AppColors.topBarColor, inner),
                            null, inner, 390, 186);
                }
                break;
            case 6:
                if ((((Number) destination).intValue() & 3) == 2 && inner.getSkipping()) {
                    inner.skipToGroupEnd();
                } else {
                    ComposableLambda label = SetupPhotosLambdas.roomBackIcon;
                    androidx.compose.material3.f2_2.g(this.content, null, false, null, null, label, inner, 196608, 30);
                }
                break;
            case 7:
                if ((((Number) destination).intValue() & 3) == 2 && inner.getSkipping()) {
                    inner.skipToGroupEnd();
                } else {
                    ComposableLambda label = SetupPhotosLambdas.backIcon;
                    androidx.compose.material3.f2_2.g(this.content, null, false, null, null, label, inner, 196608, 30);
                }
                break;
            case 8:
                if ((((Number) destination).intValue() & 3) == 2 && inner.getSkipping()) {
                    inner.skipToGroupEnd();
                } else {
                    // K and C bracket the f/D lookup below; keep them paired, with no return in
                    // between.
                    inner.startReplaceGroup(1397958337);
                    Function0 action = this.content;
                    boolean changed = inner.changedInstance(action);
                    Object slot = inner.rememberedValue();
                    // A new InvokeDelegate is built and stored only when J reports the action
                    // changed or f() returns h0.s_2.a. Otherwise the stored one is reused.
                    if (changed || slot == h0.s_2.a) {
                        slot = new InvokeDelegate(action, 16);
                        inner.updateRememberedValue(slot);
                    }
                    Function0 onclick = (Function0) slot;
                    inner.endReplaceGroup();
                    // The text is fixed as "Training", and the stored delegate, not the raw
                    // action, is passed as the click.
                    TrainingComposables.TextActionButton("Training", onclick, inner, 6);
                }
                break;
            default:
                if ((((Number) destination).intValue() & 3) == 2 && inner.getSkipping()) {
                    inner.skipToGroupEnd();
                } else {
                    ComposableLambda label = TruckIconLambda.truckLambda;
                    androidx.compose.material3.f2_2.g(this.content, null, false, null, null, label, inner, 196608, 30);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
