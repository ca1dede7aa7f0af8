package app.timesheets.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Each field pairs one content object with its own fixed integer key and is built once when the
 * class initializes.
 */
public abstract class ScreenLambdas {
    public static final p0.b_2 lambdaHeader;
    public static final p0.b_2 lambdaFooter;
    public static final p0.b_2 lambdaRow;
    public static final p0.b_2 lambdaDivider;
    public static final p0.b_2 lambdaAction;
    public static final p0.b_2 lambdaIcon;

    static {
        ScreenTextLambda backLabelAttach = ScreenTextLambda.backLabelAttach;
        lambdaHeader = new p0.b_2(-192897807, backLabelAttach, false);
        EmptyMessagesItem emptyMessagesItem = EmptyMessagesItem.INSTANCE;
        // lambdaFooter is the only entry here not built from a ScreenTextLambda constant.
        lambdaFooter = new p0.b_2(-2102793021, emptyMessagesItem, false);
        ScreenTextLambda attachLabel = ScreenTextLambda.attachLabel;
        lambdaRow = new p0.b_2(533523381, attachLabel, false);
        ScreenTextLambda photoLabel = ScreenTextLambda.photoLabel;
        lambdaDivider = new p0.b_2(-1573929795, photoLabel, false);
        ScreenTextLambda gifLabel = ScreenTextLambda.gifLabel;
        lambdaAction = new p0.b_2(-638420940, gifLabel, false);
        ScreenTextLambda messagePlaceholder = ScreenTextLambda.messagePlaceholder;
        lambdaIcon = new p0.b_2(651048671, messagePlaceholder, false);
    }

    /** The empty-thread item (EmptyMessagesItemKt's EmptyMessagesItem) as the singleton block lambdaFooter wraps. */
    public static final class EmptyMessagesItem implements Function3<Object, Composer, Integer, Unit> {
        public static final EmptyMessagesItem INSTANCE = new EmptyMessagesItem();

        private EmptyMessagesItem() {}

        @Override
        public Unit invoke(Object scope, Composer composer, Integer changed) {
            return EmptyMessagesItemKt.getEmptyMessagesItem().invoke((LazyItemScope) scope, composer, changed);
        }
    }
}
