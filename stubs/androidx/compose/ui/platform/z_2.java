// Stand-in: androidx.compose.ui.platform.z_2 (compose-ui AndroidComposeView hover-exit handling), a library-internal class that only the R8-merged library lambdas in app/pipeline and app/dispatch (dead code) name; minimal stand-in with the members that code uses.
package androidx.compose.ui.platform;

public class z_2 {
    /** the pending hover-exit event */
    public android.view.MotionEvent b1;
    /** hoverExitReceived */
    public boolean h1;

    /** dispatch the event */
    public void K(android.view.MotionEvent event) {}
}
