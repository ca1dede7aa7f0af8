// Stand-in: androidx.compose.foundation.text.selection.s_2 (foundation selection boundary functions), a library-internal class that only the R8-merged library lambdas in app/pipeline and app/dispatch (dead code) name; minimal stand-in with the members that code uses.
package androidx.compose.foundation.text.selection;

public final class s_2 {
    private s_2() {}

    public static final Object b = new Object();
    public static final Object c = new Object();
}
