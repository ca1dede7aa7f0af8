// Stand-in: androidx.core.graphics.k_2 (core TypefaceCompatUtil), a library-internal class that only the R8-merged library lambdas in app/pipeline and app/dispatch (dead code) name; minimal stand-in with the members that code uses.
package androidx.core.graphics;

public final class k_2 {
    private k_2() {}

    /** mmap(context, uri) */
    public static java.nio.ByteBuffer j(android.content.Context context, android.net.Uri uri) {
        // Throws here; TypefaceCompatUtil maps the file into memory.
        throw new UnsupportedOperationException("library-internal stand-in");
    }
}
