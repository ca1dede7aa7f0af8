// Stand-in: compose-foundation composables, layout policies and modifiers for callers that pass the composer
// themselves (Kotlin cannot call a composable, or the library's internal policies, that way) or that Java
// cannot spell (value-class name mangling); each member hands on to the real one with the same arguments.
package standin;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.semantics.Role;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function0;

public final class Foundation {
    private Foundation() {}

    /**
     * Each handle below is looked up once, when Foundation loads, by its mangled JVM name and
     * exact parameter types. If the library lacks any one of them, the LinkageError fails class
     * initialization and no member here can be used. A direct call to the library would fail only
     * at that one call.
     */
    private static final MethodHandle CLICKABLE_DEFAULT = LibraryMembers.staticMethod(ClickableKt.class, "clickable-XHw0xAI$default",
            Modifier.class, Modifier.class, boolean.class, String.class, Role.class, Function0.class, int.class,
            Object.class);
    private static final MethodHandle PADDING_ALL = LibraryMembers.staticMethod(PaddingKt.class, "padding-3ABfNKs", Modifier.class,
            Modifier.class, float.class);
    private static final MethodHandle PADDING_EACH_DEFAULT = LibraryMembers.staticMethod(PaddingKt.class, "padding-qDBjuR0$default",
            Modifier.class, Modifier.class, float.class, float.class, float.class, float.class, int.class, Object.class);
    private static final MethodHandle SIZE = LibraryMembers.staticMethod(SizeKt.class, "size-3ABfNKs", Modifier.class, Modifier.class,
            float.class);
    private static final MethodHandle HEIGHT_IN = LibraryMembers.staticMethod(SizeKt.class, "heightIn-VpY3zN4$default", Modifier.class,
            Modifier.class, float.class, float.class, int.class, Object.class);

    /** RowScopeInstance, the RowScope a Row hands its content (internal to compose-foundation). */
    public static final RowScope RowScopeInstance = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;

    /** Spacer(modifier) */
    public static void Spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /** Box(modifier) without content */
    public static void Box(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }

    /** The measure policy of a Box: BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints) */
    public static MeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /** RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed) */
    public static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment,
            Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    /** ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed) */
    public static MeasurePolicy columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment,
            Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    /** rememberScrollState() */
    public static ScrollState rememberScrollState(Composer composer) {
        // Mask 1 marks the initial value as defaulted, so the library applies its own default
        // initial value of 0 and ignores the 0 passed here.
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /** modifier.clickable(enabled, onClickLabel, onClick = onClick) with the default mask (the role left null) */
    public static Modifier clickable(Modifier modifier, boolean enabled, String onClickLabel, Function0 onClick, int mask) {
        try {
            // Role is always null here, so a caller cannot set one, unlike the library's
            // clickable, which takes a Role.
            return (Modifier) CLICKABLE_DEFAULT.invokeExact(modifier, enabled, onClickLabel, (Role) null, onClick, mask,
                    (Object) null);
        } catch (Throwable t) {
            throw LibraryMembers.rethrow(t);
        }
    }

    /** modifier.padding(all.dp) */
    public static Modifier padding(Modifier modifier, float all) {
        try {
            return (Modifier) PADDING_ALL.invokeExact(modifier, all);
        } catch (Throwable t) {
            throw LibraryMembers.rethrow(t);
        }
    }

    /** modifier.padding(start.dp, top.dp, end.dp, bottom.dp) with the default mask */
    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        try {
            return (Modifier) PADDING_EACH_DEFAULT.invokeExact(modifier, start, top, end, bottom, mask, (Object) null);
        } catch (Throwable t) {
            throw LibraryMembers.rethrow(t);
        }
    }

    /** modifier.size(size.dp) */
    public static Modifier size(Modifier modifier, float size) {
        try {
            return (Modifier) SIZE.invokeExact(modifier, size);
        } catch (Throwable t) {
            throw LibraryMembers.rethrow(t);
        }
    }

    /** modifier.heightIn(min.dp, max.dp) with the default mask */
    public static Modifier heightIn(Modifier modifier, float min, float max, int mask) {
        try {
            return (Modifier) HEIGHT_IN.invokeExact(modifier, min, max, mask, (Object) null);
        } catch (Throwable t) {
            throw LibraryMembers.rethrow(t);
        }
    }
}
