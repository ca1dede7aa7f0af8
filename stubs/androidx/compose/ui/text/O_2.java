// Stand-in: androidx.compose.ui.text.O_2 (compose-ui-text TextInclusionStrategy; isIncluded renamed d), a library-internal class that only the R8-merged library lambdas in app/pipeline and app/dispatch (dead code) name; minimal stand-in with the members that code uses.
package androidx.compose.ui.text;

public interface O_2 {
    boolean d(z0.c_2 textBounds, z0.c_2 rect);
}
