package app.timesheets.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The Add Entry sheet's field labels and the content of its Cancel button, as composable lambdas. */
public final class SheetLambdas {
    private SheetLambdas() {}

    public static final p0.b_2 titleLabel = new p0.b_2(1860859724, ScreenTextLambda.DATE_LABEL, false);
    public static final p0.b_2 jobNumberLabel = new p0.b_2(927485160, ScreenTextLambda.LOGIN_LABEL, false);
    public static final p0.b_2 referenceLabel = new p0.b_2(-850011951, ScreenTextLambda.LOGOUT_LABEL, false);
    public static final p0.b_2 commentLabel = new p0.b_2(-1217146403, ScreenTextLambda.NOTES_OPTIONAL_LABEL, false);
    public static final p0.b_2 cancelContent = new p0.b_2(1494476686,
            (Function3<Object, Composer, Integer, Unit>) (row, composer, changed) -> {
                ComposableSlots.Companion.getPlainCancelLabel().invoke(row, composer, 0);
                return Unit.INSTANCE;
            }, false);
}
