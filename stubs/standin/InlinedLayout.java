// Stand-in: the runtime and ui-node members that a Layout call inlined into its caller uses (ComposeUiNode's
// factory and setters, Updater.set, materializeModifier, invalidApplier); they are internal to the Compose
// libraries, so Kotlin outside them cannot name them. Each member hands on to the real one.
package standin;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import java.lang.invoke.MethodHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class InlinedLayout {
    private InlinedLayout() {}

    private static final MethodHandle UPDATER_SET =
            LibraryMembers.staticMethod(Updater.class, "set-impl", void.class, Composer.class, Object.class, Function2.class);

    /** ComposeUiNode.Constructor */
    public static final Function0<ComposeUiNode> Constructor = ComposeUiNode.Companion.getConstructor();
    /** ComposeUiNode.SetModifier */
    public static final Function2<ComposeUiNode, Modifier, Unit> SetModifier = ComposeUiNode.Companion.getSetModifier();
    /** ComposeUiNode.SetResolvedCompositionLocals */
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> SetResolvedCompositionLocals =
            ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    /** ComposeUiNode.SetMeasurePolicy */
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> SetMeasurePolicy =
            ComposeUiNode.Companion.getSetMeasurePolicy();
    /** ComposeUiNode.SetCompositeKeyHash */
    public static final Function2<ComposeUiNode, Integer, Unit> SetCompositeKeyHash =
            ComposeUiNode.Companion.getSetCompositeKeyHash();

    /** ComposablesKt.invalidApplier(): the node's applier is not the one it needs */
    public static void invalidApplier() {
        ComposablesKt.invalidApplier();
    }

    /** Updater(composer).set(value, block) */
    public static void set(Function2 block, Composer composer, Object value) {
        try {
            UPDATER_SET.invokeExact(composer, value, block);
        } catch (Throwable t) {
            throw LibraryMembers.rethrow(t);
        }
    }

    /** composer.materializeModifier(modifier) */
    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** composer.updateRememberedValue(hash); composer.apply(appliedHash, setCompositeKeyHash) */
    public static void setCompositeKeyHash(int hash, Composer composer, int appliedHash, Function2 setCompositeKeyHash) {
        composer.updateRememberedValue(hash);
        composer.apply(appliedHash, setCompositeKeyHash);
    }
}
