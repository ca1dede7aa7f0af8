// Stand-in: androidx.compose.foundation.text.selection.k_2 (foundation CrossStatus), a library-internal class that only the R8-merged library lambdas in app/pipeline and app/dispatch (dead code) name; minimal stand-in with the members that code uses.
package androidx.compose.foundation.text.selection;

public enum k_2 {
    CROSSED,
    NOT_CROSSED,
    COLLAPSED
}
