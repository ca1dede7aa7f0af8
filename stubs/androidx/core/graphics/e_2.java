// Stand-in: androidx.core.graphics.e_2 (core TypefaceCompat's implementation holder; a = the implementation), a library-internal class that only the R8-merged library lambdas in app/pipeline and app/dispatch (dead code) name; minimal stand-in with the members that code uses.
package androidx.core.graphics;

public class e_2 {
    public static final e_2 a = new e_2();

    /** createFromFontInfo(context, fonts, style) */
    public android.graphics.Typeface e(android.content.Context context, Object[] fonts, int style) {
        // Throws here; TypefaceCompat builds a Typeface from the fonts.
        throw new UnsupportedOperationException("library-internal stand-in");
    }
}
