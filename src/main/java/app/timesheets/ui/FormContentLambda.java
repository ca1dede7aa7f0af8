package app.timesheets.ui;

import java.util.ArrayList;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.unit.TextUnitKt;
import standin.Foundation;
import standin.Material3;

/** Composable content lambda; kind selects which of two layouts it emits. */
public final class FormContentLambda implements Function2 {
    public final int kind;
    public final Object payload;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;
    public final Object extra;
    public final Object fourthState;

    /**
     * Kind 0 stores a one-argument callback in payload and states in extra and fourthState. Field
     * names are shared by both kinds, so they don't describe what each kind holds.
     */
    public FormContentLambda(Function1 onQueryChange, MutableState loadingState, MutableState queryState, MutableState textState, MutableState resultsState, MutableState flagState) {
        this.kind = 0;
        this.payload = onQueryChange;
        this.firstState = loadingState;
        this.secondState = queryState;
        this.thirdState = textState;
        this.extra = resultsState;
        this.fourthState = flagState;
    }

    /**
     * Kind 1 stores a title String in payload, a no-argument action in extra and an ArrayList in
     * fourthState. A wrong type fails at the cast inside invoke.
     */
    public FormContentLambda(String title, Function0 onBack, MutableState menuExpanded, ArrayList menuItems, MutableState selectedItems, MutableState sessionState) {
        this.kind = 1;
        this.payload = title;
        this.extra = onBack;
        this.firstState = menuExpanded;
        this.fourthState = menuItems;
        this.secondState = selectedItems;
        this.thirdState = sessionState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;

        MutableState firstState = this.firstState;
        Object fourthValue = this.fourthState;
        Object extraValue = this.extra;
        Object payloadValue = this.payload;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();

                // When the low two bits of changed equal 2 and composer.getSkipping() returns true, only
                // composer.skipToGroupEnd() runs and no content is emitted.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // firstState must hold a non-null Boolean. While true, only the progress
                    // indicator is shown.
                    boolean loading = (Boolean) firstState.getValue();
                    Modifier.Companion companion = Modifier.Companion;

                    if (loading) {
                        // Progress indicator while busy.
                        composer.startReplaceGroup(1214770579);
                        long accentColor = app.timesheets.ui.theme.AppColors.INSTANCE.getAccent();
                        Material3.CircularProgressIndicator(Foundation.size(companion, 16), accentColor, 2, 0L, 0, composer, 438, 24);
                        composer.endReplaceGroup();
                    } else {
                        MutableState query = this.secondState;

                        // secondState must hold a non-null String. Empty text takes the last
                        // branch, which calls startReplaceGroup and endReplaceGroup with its own key and emits nothing between
                        // them.
                        if (((String) query.getValue()).length() > 0) {
                            // Clear button for non-empty text.
                            composer.startReplaceGroup(1215033118);
                            long mutedColor = app.timesheets.ui.theme.AppColors.INSTANCE.getMuted();
                            long fontSize = TextUnitKt.getSp(16);
                            composer.startReplaceGroup(-653536022);

                            // The ActionLambda is rebuilt only when composer.changedInstance reports the callback
                            // changed, or composer.rememberedValue() returns Composer.Empty. Otherwise the instance
                            // returned by composer.rememberedValue() is reused.
                            boolean callbackChanged = composer.changedInstance((Function1) payloadValue);
                            Object remembered = composer.rememberedValue();
                            if (callbackChanged || remembered == Composer.Companion.getEmpty()) {
                                MutableState textState = this.thirdState;
                                Function1 onQueryChange = (Function1) payloadValue;
                                MutableState resultsState = (MutableState) extraValue;
                                MutableState flagState = (MutableState) fourthValue;

                                remembered = new ActionLambda(onQueryChange, query, textState, resultsState, flagState);
                                // The new instance is handed to composer.updateRememberedValue so the next pass can get
                                // it back from composer.rememberedValue().
                                composer.updateRememberedValue(remembered);
                            }

                            Function0 onClear = (Function0) remembered;
                            composer.endReplaceGroup();
                            // Tapping the ✕ text runs onClear.
                            Material3.Text("\u2715", Foundation.padding(Foundation.clickable(companion, false, null, onClear, 7), 8), mutedColor, fontSize,
                                    null, null, null, 0L, null, null, 0L,
                                    0, false, 0, 0, null, null, composer, 3462, 0, 131056);
                            // Matches the startReplaceGroup call made for the non-empty branch. The inner startReplaceGroup/endReplaceGroup pair
                            // wraps only the cached action. Every startReplaceGroup needs its endReplaceGroup in the same
                            // branch.
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1215516501);
                            composer.endReplaceGroup();
                        }
                    }
                }
                return unit;
            }

            default: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();

                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String titleText = (String) payloadValue;
                    // Each slot is built through rememberComposableLambda with its own fixed key. Changing a key
                    // or the slot order changes what those calls receive.
                    ComposableLambda title = ComposableLambdaKt.rememberComposableLambda(1814953287, true, new LabelText(titleText, 3), composer, 0);
                    Function0 onBack = (Function0) extraValue;
                    ComposableLambda navigationIcon = ComposableLambdaKt.rememberComposableLambda(-1874239227, true, new ButtonSlotContent(onBack, 6), composer, 0);
                    ArrayList menuItems = (ArrayList) fourthValue;
                    ComposableLambda actions = ComposableLambdaKt.rememberComposableLambda(-751685060, true, new ScreenMenuContent(firstState, menuItems, this.secondState, this.thirdState), composer, 0);
                    float expandedHeight = Material3.TopAppBarExpandedHeight;
                    long surfaceColor = app.timesheets.ui.theme.AppColors.INSTANCE.getSurface();
                    TopAppBarColors colors = Material3.topAppBarColors(surfaceColor, composer);
                    Material3.TopAppBar(title, null, navigationIcon, actions, 0.0F, null, colors, null, composer, 3462, 178);
                }
                return unit;
            }
        }
    }
}
