package app.timesheets.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ScaffoldContent implements Function2 {
    public final Function0 content;
    public final int flags;
    public final MutableState state;

    public ScaffoldContent(Function0 content, int flags, MutableState state) {
        this.content = content;
        this.flags = flags;
        this.state = state;
    }

    @Override
    public final Object invoke(Object object, Object id) {
        Composer composer = (Composer) object;
        // This is the same guard as ButtonContent2: low two bits equal to 2 with s() true calls
        // v() and builds nothing.
        if ((((Number) id).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposableLambda topBar = SetupPhotosLambdas.allSetupPhotosLabel;
            Function0 content = this.content;
            // The body slot reuses ButtonContent2 case 7. The bottom bar passes flags and state to
            // SaveListBarContent with index 0.
            p0.b_2 body = p0.p_2.b(475749568,
                    new ButtonContent2(content, 7), composer);
            MutableState state = this.state;
            int flags = this.flags;
            p0.b_2 bottomBar = p0.p_2.b(664826665,
                    new SaveListBarContent(flags, state, 0), composer);
            float spacing = androidx.compose.material3.k3_2.a;
            androidx.compose.material3.B_2.b(topBar, null, body, bottomBar, 0.0F,
                    null, androidx.compose.material3.k3_2.a(app.timesheets.ui.theme.AppColors.topBarColor, composer),
                    null, composer, 3462, 178);
        }
        return Unit.INSTANCE;
    }
}
