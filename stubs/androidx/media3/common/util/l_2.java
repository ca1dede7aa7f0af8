// Stand-in: androidx.media3.common.util.l_2 (media3 ListenerSet.Event), a library-internal class that only the R8-merged library lambdas in app/pipeline and app/dispatch (dead code) name; minimal stand-in with the members that code uses.
package androidx.media3.common.util;

public interface l_2 {
    void invoke(@androidx.annotation.Nullable Object listener);
}
