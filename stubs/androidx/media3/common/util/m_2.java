// Stand-in: androidx.media3.common.util.m_2 (media3 ListenerSet.IterationFinishedEvent), a library-internal class that only the R8-merged library lambdas in app/pipeline and app/dispatch (dead code) name; minimal stand-in with the members that code uses.
package androidx.media3.common.util;

public interface m_2 {
    void g(@androidx.annotation.Nullable Object listener, androidx.media3.common.a0 flags);
}
