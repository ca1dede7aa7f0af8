package app.timesheets.ui;

import app.jobs.StateUpdateAction;
import core.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import graphics.BorderStroke;
import graphics.SolidFill;
import androidx.compose.ui.Modifier;
import modifier.ModifierCompanion;
import paths.PathCommands;
import androidx.compose.runtime.Composer;
import runtime.ComposerKeys;
import androidx.compose.runtime.MutableState;
import app.timesheets.ui.theme.AppColors;
import vector.VectorDefaults;
import androidx.compose.ui.graphics.vector.ImageVector;
import vector.VectorIconBuilder;
import androidx.compose.material3.Typography;
import androidx.compose.ui.text.TextStyle;

/**
 * Draws one of ten small controls bound to a single state, chosen by kind. Each click action is
 * remembered inside its own replace group and built only on first composition, because the only
 * check is against the empty marker.
 */
public final class ScreenLambda implements Function2 {

    public final int kind;

    public final MutableState state;

    public ScreenLambda(MutableState mutableState, int i5) {
        this.kind = i5;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Marker the composer returns when nothing has been remembered yet in the current slot.
        Object emptyMarker = ComposerKeys.EMPTY;
        MutableState state = this.state;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // Draws unless the low two bits of the flags equal 2 and the composer is skipping.
                // In that case the group is skipped whole. Every kind opens with this same check.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // The group key is fixed for each kind. The remembered action lives inside
                    // this group, so start and end must stay paired around it.
                    composer.startReplaceGroup(-1855043887);
                    Object objF = composer.rememberedValue();
                    // The action is never rebuilt. A later ScreenLambda with a different state in
                    // the same slot keeps the first action, which writes to the old state.
                    if (objF == emptyMarker) {
                        objF = new StateUpdateAction(state, 20);
                        composer.updateRememberedValue(objF);
                    }
                    Function0 action = (Function0) objF;
                    composer.endReplaceGroup();
                    androidx.compose.material3.f2_2.j(action, null, false, null, null, null, null, null, null, ButtonLambdas.CancelLabelLambda, composer, 805306374, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    composer2.startReplaceGroup(-1424994984);
                    Object objF2 = composer2.rememberedValue();
                    if (objF2 == emptyMarker) {
                        // Same remember pattern with StateUpdateAction kind 27. The button shows
                        // FieldLambdas.ThirdCancelLabelLambda.
                        objF2 = new StateUpdateAction(state, 27);
                        composer2.updateRememberedValue(objF2);
                    }
                    Function0 action0_2 = (Function0) objF2;
                    composer2.endReplaceGroup();
                    androidx.compose.material3.f2_2.j(action0_2, null, false, null, null, null, null, null, null, FieldLambdas.ThirdCancelLabelLambda, composer2, 805306374, 510);
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
            }
            case 2: {
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    // Only shown while the field has text
                    if (((String) state.getValue()).length() > 0) {
                        // The state must hold a non-null String here. While it is empty no group
                        // is started, so the button and its remembered action are absent from that
                        // pass.
                        composer3.startReplaceGroup(191726083);
                        Object objF3 = composer3.rememberedValue();
                        if (objF3 == emptyMarker) {
                            objF3 = new StateUpdateAction(state, 28);
                            composer3.updateRememberedValue(objF3);
                        }
                        Function0 action0_3 = (Function0) objF3;
                        composer3.endReplaceGroup();
                        androidx.compose.material3.f2_2.g(action0_3, null, false, null, null, FieldLambdas.ClearIconLambda, composer3, 196614, 30);
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                break;
            }
            case 3: {
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer4.getSkipping()) {
                    // Here the state must hold a non-null Boolean: true shows "Hide" and false
                    // shows "Show".
                    String text = ((Boolean) state.getValue()).booleanValue() ? "Hide" : "Show";
                    long color = AppColors.linkText;
                    TextStyle style = ((Typography) composer4.consume(androidx.compose.material3.o3_2.a)).getLabelMedium();
                    Modifier modifier = androidx.compose.foundation.layout.k_2.r(ModifierCompanion.INSTANCE, 0.0f, 0.0f, 12, 0.0f, 11);
                    composer4.startReplaceGroup(-1185062206);
                    Object objF4 = composer4.rememberedValue();
                    if (objF4 == emptyMarker) {
                        objF4 = new StateUpdateAction(state, 29);
                        composer4.updateRememberedValue(objF4);
                    }
                    Function0 action0_4 = (Function0) objF4;
                    composer4.endReplaceGroup();
                    // The label itself takes the tap through its modifier and runs the remembered
                    // StateUpdateAction kind 29.
                    androidx.compose.material3.b3_2.b(text, androidx.compose.foundation.a_2.f(modifier, false, null, action0_4, 7), color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer4, 384, 0, 65528);
                } else {
                    composer4.skipToGroupEnd();
                }
                break;
            }
            case 4: {
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer5.getSkipping()) {
                    composer5.startReplaceGroup(-1564650049);
                    Object objF5 = composer5.rememberedValue();
                    if (objF5 == emptyMarker) {
                        // ToggleAction kind 1 writes null to the state.
                        objF5 = new ToggleAction(state, 1);
                        composer5.updateRememberedValue(objF5);
                    }
                    Function0 action0_5 = (Function0) objF5;
                    composer5.endReplaceGroup();
                    JobScreens2.actionButton("My Hours", action0_5, composer5, 54);
                } else {
                    composer5.skipToGroupEnd();
                }
                break;
            }
            case 5: {
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer6.getSkipping()) {
                    composer6.startReplaceGroup(-1564643553);
                    Object objF6 = composer6.rememberedValue();
                    if (objF6 == emptyMarker) {
                        // Kind 2 also writes null. "My Hours" and "Profile" differ only in their
                        // label and group key.
                        objF6 = new ToggleAction(state, 2);
                        composer6.updateRememberedValue(objF6);
                    }
                    Function0 action0_6 = (Function0) objF6;
                    composer6.endReplaceGroup();
                    JobScreens2.actionButton("Profile", action0_6, composer6, 54);
                } else {
                    composer6.skipToGroupEnd();
                }
                break;
            }
            case 6: {
                Composer composer7 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer7.getSkipping()) {
                    composer7.startReplaceGroup(1113281492);
                    Object objF7 = composer7.rememberedValue();
                    if (objF7 == emptyMarker) {
                        // ToggleAction kind 7 writes null as well.
                        objF7 = new ToggleAction(state, 7);
                        composer7.updateRememberedValue(objF7);
                    }
                    Function0 action0_7 = (Function0) objF7;
                    composer7.endReplaceGroup();
                    androidx.compose.material3.f2_2.j(action0_7, null, false, null, null, null, null, null, null, TimeEntriesLambdas.plainCancelLabelLambda, composer7, 805306374, 510);
                } else {
                    composer7.skipToGroupEnd();
                }
                break;
            }
            case 7: {
                Composer composer8 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer8.getSkipping()) {
                    ImageVector icon;
                    // The icon and the tint below read the same Boolean, so both switch together
                    // on a single state change.
                    if (((Boolean) state.getValue()).booleanValue()) {
                        // Built once, then cached
                        icon = android.support.v4.media.session.h_2.a;
                        // Each branch keeps its own static cache. The first composition that shows
                        // a branch builds its icon, and later ones reuse it for the rest of the
                        // process.
                        if (icon == null) {
                            VectorIconBuilder builder = new VectorIconBuilder("Filled.Bolt", false);
                            int fillType = VectorDefaults.FILL_TYPE;
                            SolidFill fill = new SolidFill(BorderStroke.iconFill);
                            PathCommands path = new PathCommands(1);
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
                            VectorIconBuilder.addPath(builder, path.nodes, fill);
                            icon = builder.build();
                            android.support.v4.media.session.h_2.a = icon;
                        }
                    } else {
                        icon = androidx.camera.core.impl.utils.executor.f_2.P;
                        if (icon == null) {
                            VectorIconBuilder builder2 = new VectorIconBuilder("Filled.FlashOff", false);
                            int fillType2 = VectorDefaults.FILL_TYPE;
                            SolidFill fill2 = new SolidFill(BorderStroke.iconFill);
                            PathCommands path2 = new PathCommands(1);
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
                            VectorIconBuilder.addPath(builder2, path2.nodes, fill2);
                            icon = builder2.build();
                            androidx.camera.core.impl.utils.executor.f_2.P = icon;
                        }
                    }
                    // Nothing here is clickable, so this kind opens no group and remembers no
                    // action.
                    androidx.compose.material3.F0_2.a(icon, "Flash", null, ((Boolean) state.getValue()).booleanValue() ? BorderStroke.activeTint : BorderStroke.inactiveTint, composer8, 48, 4);
                } else {
                    composer8.skipToGroupEnd();
                }
                break;
            }
            case 8: {
                Composer composer9 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer9.getSkipping()) {
                    composer9.startReplaceGroup(-979252044);
                    Object objF8 = composer9.rememberedValue();
                    if (objF8 == emptyMarker) {
                        // ToggleAction kind 23 writes false.
                        objF8 = new ToggleAction(state, 23);
                        composer9.updateRememberedValue(objF8);
                    }
                    Function0 action0_8 = (Function0) objF8;
                    composer9.endReplaceGroup();
                    androidx.compose.material3.f2_2.j(action0_8, null, false, null, null, null, null, null, null, SetupPhotosLambdas.cancelTextB, composer9, 805306374, 510);
                } else {
                    composer9.skipToGroupEnd();
                }
                break;
            }
            // Kind 9 and any unknown kind land here. ToggleAction kind 28 also writes false.
            default: {
                Composer composer10 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer10.getSkipping()) {
                    composer10.startReplaceGroup(757671743);
                    Object objF9 = composer10.rememberedValue();
                    if (objF9 == emptyMarker) {
                        objF9 = new ToggleAction(state, 28);
                        composer10.updateRememberedValue(objF9);
                    }
                    Function0 action0_9 = (Function0) objF9;
                    composer10.endReplaceGroup();
                    androidx.compose.material3.f2_2.j(action0_9, null, false, null, null, null, null, null, null, SetupPhotosLambdas.cancelTextA, composer10, 805306374, 510);
                } else {
                    composer10.skipToGroupEnd();
                }
                break;
            }
        }
        // Every kind breaks out to here and returns Unit.
        return Unit.INSTANCE;
    }
}
