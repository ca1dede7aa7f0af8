// Stand-in: androidx.compose.ui.platform.K_2 (compose-ui AndroidComposeView layout pass), a library-internal class that only the R8-merged library lambdas in app/pipeline and app/dispatch (dead code) name; minimal stand-in with the members that code uses.
package androidx.compose.ui.platform;

public class K_2 {
    /** measureAndLayoutDelegate */
    public Delegate d = new Delegate();
    /** the layout-pass-scheduled flag */
    public boolean J;

    /** checkForSemanticsChanges() */
    public void n() {}

    public static class Delegate {
        /** measureAndLayout(sendPointerUpdate) */
        public void v(boolean sendPointerUpdate) {}
    }
}
