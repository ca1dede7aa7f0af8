/*
 * Static holders, built once at class initialization, that wrap composable content blocks in
 * ComposableLambda instances: five wrap ScreenTextLambda constants and one wraps the
 * EmptyMessagesItem singleton. Each holder gets its own integer key and passes false as the
 * tracking flag.
 */
package app.timesheets.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public abstract class ScreenLambdas {
    public static final ComposableLambda backIcon;
    public static final ComposableLambda emptyMessages;
    public static final ComposableLambda attachIcon;
    public static final ComposableLambda photoLabel;
    public static final ComposableLambda gifLabel;
    public static final ComposableLambda messagePlaceholder;

    static {
        backIcon = ComposableLambdaKt.composableLambdaInstance(-192897807, false, ScreenTextLambda.backLabelAttach);
        // emptyMessages is the only entry here not built from a ScreenTextLambda constant; it stays a
        // ComposableLambda, the type the lazy list's item(key, contentType, content) takes from Java holders.
        emptyMessages = ComposableLambdaKt.composableLambdaInstance(-2102793021, false, EmptyMessagesItem.INSTANCE);
        attachIcon = ComposableLambdaKt.composableLambdaInstance(533523381, false, ScreenTextLambda.attachLabel);
        photoLabel = ComposableLambdaKt.composableLambdaInstance(-1573929795, false, ScreenTextLambda.photoLabel);
        gifLabel = ComposableLambdaKt.composableLambdaInstance(-638420940, false, ScreenTextLambda.gifLabel);
        messagePlaceholder = ComposableLambdaKt.composableLambdaInstance(651048671, false, ScreenTextLambda.messagePlaceholder);
    }

    /** The empty-thread item (EmptyMessagesItemKt's EmptyMessagesItem) as the singleton block emptyMessages wraps. */
    public static final class EmptyMessagesItem implements Function3<Object, Composer, Integer, Unit> {
        /**
         * The single shared instance that emptyMessages wraps.
         */
        public static final EmptyMessagesItem INSTANCE = new EmptyMessagesItem();

        /**
         * Private, so INSTANCE is the only instance.
         */
        private EmptyMessagesItem() {}

        @Override
        public Unit invoke(Object scope, Composer composer, Integer changed) {
            // Casts scope to LazyItemScope, throwing ClassCastException for any other type, and
            // returns whatever the EmptyMessagesItemKt block returns.
            return EmptyMessagesItemKt.getEmptyMessagesItem().invoke((LazyItemScope) scope, composer, changed);
        }
    }
}
