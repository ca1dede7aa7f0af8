// Stand-in: L0.f_2 (foundation SelectionLayout), a library-internal class that only the R8-merged library lambdas in app/pipeline and app/dispatch (dead code) name; minimal stand-in with the members that code uses.
package L0;

public class f_2 {
    /** isStartHandle */
    public boolean N;
    /** previousSelection */
    public Object O;
    /** the info */
    public Object P;

    /** crossStatus */
    public androidx.compose.foundation.text.selection.k_2 h() {
        return androidx.compose.foundation.text.selection.k_2.NOT_CROSSED;
    }
}
