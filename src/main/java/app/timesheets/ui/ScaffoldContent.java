/*
 * Builds a Material3 TopAppBar as a composer callback. The title slot is the shared
 * SetupPhotosLambdas.allSetupPhotosLabel, and the navigation icon wraps content through
 * ButtonSlotContent. The actions slot shows count and state through SaveListBarContent. Both slot
 * lambdas go through rememberComposableLambda, so recompositions keep the same holder for each key
 * and only swap in the new block.
 */
package app.timesheets.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import standin.Material3;

public final class ScaffoldContent implements Function2 {
    public final Function0 content;
    public final int count;
    /**
     * state is not read in this class; it is handed to SaveListBarContent each time the actions
     * lambda is built.
     */
    public final MutableState state;

    public ScaffoldContent(Function0 content, int count, MutableState state) {
        this.content = content;
        this.count = count;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // This is the same guard as ButtonSlotContent: low two bits equal to 2 with getSkipping() true calls
        // skipToGroupEnd() and builds nothing.
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposableLambda topBar = SetupPhotosLambdas.allSetupPhotosLabel;
            Function0 content = this.content;
            // The navigation icon slot reuses ButtonSlotContent case 7. The actions slot passes count and
            // state to SaveListBarContent with index 0.
            ComposableLambda navigationIcon = ComposableLambdaKt.rememberComposableLambda(475749568, true,
                    new ButtonSlotContent(content, 7), composer, 0);
            MutableState state = this.state;
            int count = this.count;
            // A new SaveListBarContent is created on every non-skipped call. This way the
            // remembered holder always sees the current count and state.
            ComposableLambda actions = ComposableLambdaKt.rememberComposableLambda(664826665, true,
                    new SaveListBarContent(count, state, 0), composer, 0);
            float spacing = Material3.TopAppBarExpandedHeight;
            // The colors come from topAppBarColors with AppColors.topBarColor, evaluated on every
            // non-skipped call.
            Material3.TopAppBar(topBar, null, navigationIcon, actions, 0.0F,
                    null, Material3.topAppBarColors(app.timesheets.ui.theme.AppColors.topBarColor, composer),
                    null, composer, 3462, 178);
        }
        // Unit is returned on both the skip path and the build path.
        return Unit.INSTANCE;
    }
}
