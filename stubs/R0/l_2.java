// Stand-in: R0.l_2, R8's name of ComposeUiNode.Companion; each field forwards to the real node factory or setter.
package R0;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class l_2 {
    private l_2() {}

    /** ComposeUiNode.Constructor */
    public static final Function0<ComposeUiNode> b = ComposeUiNode.Companion.getConstructor();
    /** ComposeUiNode.SetModifier */
    public static final Function2<ComposeUiNode, Modifier, Unit> d = ComposeUiNode.Companion.getSetModifier();
    /** ComposeUiNode.SetResolvedCompositionLocals */
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> e =
            ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    /** ComposeUiNode.SetMeasurePolicy */
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> f = ComposeUiNode.Companion.getSetMeasurePolicy();
    /** ComposeUiNode.SetCompositeKeyHash */
    public static final Function2<ComposeUiNode, Integer, Unit> g = ComposeUiNode.Companion.getSetCompositeKeyHash();

    // The same members under their real names, for Kotlin code that names ComposeUiNode itself (internal to Kotlin
    // outside compose-ui) and imports this holder in its place.
    public static final Function0<ComposeUiNode> Constructor = b;
    public static final Function2<ComposeUiNode, Modifier, Unit> SetModifier = d;
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> SetResolvedCompositionLocals = e;
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> SetMeasurePolicy = f;
    public static final Function2<ComposeUiNode, Integer, Unit> SetCompositeKeyHash = g;
}
