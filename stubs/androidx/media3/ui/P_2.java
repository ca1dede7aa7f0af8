// Stand-in: androidx.media3.ui.P_2 (a media3-ui view), a library-internal class that only the R8-merged library lambdas in app/pipeline and app/dispatch (dead code) name; minimal stand-in with the members that code uses.
package androidx.media3.ui;

public class P_2 {
    public void invalidate() {}
}
