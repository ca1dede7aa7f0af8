/*
 * Renders one of ten small composable pieces chosen by kind, each working on the one MutableState
 * captured at construction. The pieces are five text buttons, a clear-field icon button, a
 * Hide/Show link, two menu buttons and a flash icon. Every branch first checks whether it may
 * skip. When it runs, it builds its click action at most once per replace group, through
 * rememberedValue and updateRememberedValue. The actions are StateUpdateAction or ToggleAction
 * objects whose kind selects what they write into the state, so the state's content type must
 * match what the chosen branch and action expect.
 */
package app.timesheets.ui;

import app.jobs.StateUpdateAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import graphics.FlashIconColors;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.timesheets.ui.theme.AppColors;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.ui.text.TextStyle;
import standin.Foundation;
import standin.IconBuilder;
import standin.IconCache;
import standin.Material3;
import standin.SolidColorBrush;

public final class ScreenLambda implements Function2 {

    /**
     * Selects the branch in invoke: 0 to 8 each pick a case, and every other value, including
     * negatives, falls to the default branch.
     */
    public final int kind;

    /**
     * Shared by every branch and handed to each remembered action; it must hold a Boolean for
     * kinds 3 and 7 and a String for kind 2, or the casts in those branches throw.
     */
    public final MutableState state;

    public ScreenLambda(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        // Composer.Companion.getEmpty() is the marker that rememberedValue returns when nothing
        // has been stored in the current slot yet, so comparing against it detects the first pass
        // through a group.
        Object emptyMarker = Composer.Companion.getEmpty();
        MutableState state = this.state;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // Runs the body unless the low two flag bits equal 2 and the composer can skip.
                // Flags whose low bits are 0, 1 or 3 always compose; a value of 2 during a
                // skipping pass jumps to the group end.
                if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Opens a replace group for the remember slot; it must be closed by the
                    // matching endReplaceGroup before the button is emitted.
                    composer.startReplaceGroup(-1855043887);
                    Object remembered = composer.rememberedValue();
                    // No inputs are compared here, so the StateUpdateAction made on the first pass
                    // is reused on every later pass, still bound to the state captured then.
                    if (remembered == emptyMarker) {
                        remembered = new StateUpdateAction(state, 20);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 action = (Function0) remembered;
                    // Closing the group here keeps the TextButton itself outside the remember
                    // group.
                    composer.endReplaceGroup();
                    Material3.TextButton(action, null, false, null, null, null, null, null, null, ButtonLambdas.CancelLabelLambda, composer, 805306374, 510);
                } else {
                    // On a skipped pass nothing in this branch runs, and the previously emitted
                    // button stays as it was.
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
                    composer.startReplaceGroup(-1424994984);
                    Object remembered = composer.rememberedValue();
                    if (remembered == emptyMarker) {
                        // Same remember pattern with StateUpdateAction kind 27. The button shows
                        // FieldLambdas.ThirdCancelLabelLambda.
                        remembered = new StateUpdateAction(state, 27);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 action = (Function0) remembered;
                    composer.endReplaceGroup();
                    Material3.TextButton(action, null, false, null, null, null, null, null, null, FieldLambdas.ThirdCancelLabelLambda, composer, 805306374, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                // The skip check comes before the text test, so a skipped pass leaves whatever was
                // last emitted in place.
                if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Only shown while the field has text
                    if (((String) state.getValue()).length() > 0) {
                        composer.startReplaceGroup(191726083);
                        Object remembered = composer.rememberedValue();
                        if (remembered == emptyMarker) {
                            remembered = new StateUpdateAction(state, 28);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 action = (Function0) remembered;
                        composer.endReplaceGroup();
                        // Clicking runs StateUpdateAction kind 28 against the same text state;
                        // ClearIconLambda supplies the icon content.
                        Material3.IconButton(action, null, false, null, null, FieldLambdas.ClearIconLambda, composer, 196614, 30);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // state must hold a Boolean: true shows "Hide", false shows "Show".
                    String text = ((Boolean) state.getValue()).booleanValue() ? "Hide" : "Show";
                    long color = AppColors.linkText;
                    // The label style is read from LocalTypography through composer.consume, so it
                    // follows whatever Typography the enclosing composition provides.
                    TextStyle style = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelMedium();
                    Modifier modifier = Foundation.padding(Modifier.Companion, 0.0f, 0.0f, 12, 0.0f, 11);
                    composer.startReplaceGroup(-1185062206);
                    Object remembered = composer.rememberedValue();
                    if (remembered == emptyMarker) {
                        remembered = new StateUpdateAction(state, 29);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 action = (Function0) remembered;
                    composer.endReplaceGroup();
                    // The text itself is made clickable with the remembered StateUpdateAction kind
                    // 29 and drawn in AppColors.linkText.
                    Material3.Text(text, Foundation.clickable(modifier, false, null, action, 7), color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 384, 0, 65528);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Each branch passes its own key to startReplaceGroup, so the remembered
                    // actions of different kinds never share a group.
                    composer.startReplaceGroup(-1564650049);
                    Object remembered = composer.rememberedValue();
                    if (remembered == emptyMarker) {
                        // ToggleAction kind 1 writes null into state when the "My Hours" button is
                        // pressed.
                        remembered = new ToggleAction(state, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 action = (Function0) remembered;
                    composer.endReplaceGroup();
                    // actionButton receives the label and the remembered action; kind 5 repeats
                    // this for "Profile".
                    MenuScreens.actionButton("My Hours", action, composer, 54);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
                    composer.startReplaceGroup(-1564643553);
                    Object remembered = composer.rememberedValue();
                    if (remembered == emptyMarker) {
                        // ToggleAction kind 2 also writes null, here behind the "Profile" button.
                        remembered = new ToggleAction(state, 2);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 action = (Function0) remembered;
                    composer.endReplaceGroup();
                    MenuScreens.actionButton("Profile", action, composer, 54);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
                    composer.startReplaceGroup(1113281492);
                    Object remembered = composer.rememberedValue();
                    if (remembered == emptyMarker) {
                        // ToggleAction kind 7 writes null into state on click.
                        remembered = new ToggleAction(state, 7);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 action = (Function0) remembered;
                    composer.endReplaceGroup();
                    Material3.TextButton(action, null, false, null, null, null, null, null, null, TimeEntriesLambdas.plainCancelLabelLambda, composer, 805306374, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 7: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
                    ImageVector icon;
                    // state must hold a Boolean: true selects the bolt icon, false the flash-off
                    // icon.
                    if (((Boolean) state.getValue()).booleanValue()) {
                        // Built once, then cached
                        icon = IconCache.bolt;
                        // A null field means no bolt icon has been built yet; the result is stored
                        // back, so any later kind 7 pass, from any instance, skips the path work.
                        if (icon == null) {
                            IconBuilder builder = new IconBuilder("Filled.Bolt", false);
                            // getDefaultFillType supplies the library's default path fill rule for
                            // this icon.
                            int fillType = VectorKt.getDefaultFillType();
                            SolidColorBrush fill = new SolidColorBrush(FlashIconColors.iconFill);
                            PathBuilder path = new PathBuilder();
                            path.moveTo(11.0f, 21.0f);
                            path.horizontalLineToRelative(-1.0f);
                            path.lineToRelative(1.0f, -7.0f);
                            path.horizontalLineTo(7.5f);
                            path.curveToRelative(-0.58f, 0.0f, -0.57f, -0.32f, -0.38f, -0.66f);
                            path.curveToRelative(0.19f, -0.34f, 0.05f, -0.08f, 0.07f, -0.12f);
                            path.curveTo(8.48f, 10.94f, 10.42f, 7.54f, 13.0f, 3.0f);
                            path.horizontalLineToRelative(1.0f);
                            path.lineToRelative(-1.0f, 7.0f);
                            path.horizontalLineToRelative(3.5f);
                            path.curveToRelative(0.49f, 0.0f, 0.56f, 0.33f, 0.47f, 0.51f);
                            path.lineToRelative(-0.07f, 0.15f);
                            path.curveTo(12.96f, 17.55f, 11.0f, 21.0f, 11.0f, 21.0f);
                            path.close();
                            // The single path is added with that fill type and a solid
                            // FlashIconColors.iconFill brush before build() produces the
                            // ImageVector.
                            IconBuilder.addPath(builder, path.getNodes(), fillType, fill);
                            icon = builder.build();
                            IconCache.bolt = icon;
                        }
                    } else {
                        icon = IconCache.flashOff;
                        // Same lazy build as the bolt icon, cached in IconCache.flashOff; this
                        // path holds two closed subpaths.
                        if (icon == null) {
                            IconBuilder builder2 = new IconBuilder("Filled.FlashOff", false);
                            int fillType2 = VectorKt.getDefaultFillType();
                            SolidColorBrush fill2 = new SolidColorBrush(FlashIconColors.iconFill);
                            PathBuilder path2 = new PathBuilder();
                            path2.moveTo(3.27f, 3.0f);
                            path2.lineTo(2.0f, 4.27f);
                            path2.lineToRelative(5.0f, 5.0f);
                            path2.verticalLineTo(13.0f);
                            path2.horizontalLineToRelative(3.0f);
                            path2.verticalLineToRelative(9.0f);
                            path2.lineToRelative(3.58f, -6.14f);
                            path2.lineTo(17.73f, 20.0f);
                            path2.lineTo(19.0f, 18.73f);
                            path2.lineTo(3.27f, 3.0f);
                            path2.close();
                            path2.moveTo(17.0f, 10.0f);
                            path2.horizontalLineToRelative(-4.0f);
                            path2.lineToRelative(4.0f, -8.0f);
                            path2.horizontalLineTo(7.0f);
                            path2.verticalLineToRelative(2.18f);
                            path2.lineToRelative(8.46f, 8.46f);
                            path2.lineTo(17.0f, 10.0f);
                            path2.close();
                            IconBuilder.addPath(builder2, path2.getNodes(), fillType2, fill2);
                            icon = builder2.build();
                            IconCache.flashOff = icon;
                        }
                    }
                    // state is read again for the tint, activeTint when true and inactiveTint when
                    // false, with "Flash" as the content description.
                    Material3.Icon(icon, "Flash", null, ((Boolean) state.getValue()).booleanValue() ? FlashIconColors.activeTint : FlashIconColors.inactiveTint, composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 8: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
                    composer.startReplaceGroup(-979252044);
                    Object remembered = composer.rememberedValue();
                    if (remembered == emptyMarker) {
                        // ToggleAction kind 23 writes false into state on click.
                        remembered = new ToggleAction(state, 23);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 action = (Function0) remembered;
                    composer.endReplaceGroup();
                    Material3.TextButton(action, null, false, null, null, null, null, null, null, SetupPhotosLambdas.cancelTextB, composer, 805306374, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
                    composer.startReplaceGroup(757671743);
                    Object remembered = composer.rememberedValue();
                    if (remembered == emptyMarker) {
                        // ToggleAction kind 28 also writes false; only the label,
                        // SetupPhotosLambdas.cancelTextA, differs from kind 8.
                        remembered = new ToggleAction(state, 28);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 action = (Function0) remembered;
                    composer.endReplaceGroup();
                    Material3.TextButton(action, null, false, null, null, null, null, null, null, SetupPhotosLambdas.cancelTextA, composer, 805306374, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
        }
        // Every branch, skipped or not, returns Unit.
        return Unit.INSTANCE;
    }
}
