// Stand-in: androidx.media3.ui.u_2 (a media3-ui controller view), a library-internal class that only the R8-merged library lambdas in app/pipeline and app/dispatch (dead code) name; minimal stand-in with the members that code uses.
package androidx.media3.ui;

public class u_2 {
    public void o() {}
}
