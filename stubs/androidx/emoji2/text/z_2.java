// Stand-in: androidx.emoji2.text.z_2 (emoji2 FontRequestEmojiCompatConfig's metadata loader), a library-internal class that only the R8-merged library lambdas in app/pipeline and app/dispatch (dead code) name; minimal stand-in with the members that code uses.
package androidx.emoji2.text;

public class z_2 {
    /** context */
    public android.content.Context a;
    /** lock */
    public final Object d = new Object();
    /** the load callback */
    public Callback h;

    /** retrieveFontInfo() */
    public FontInfo c() {
        // Throws here; emoji2 fetches the fonts from the provider and returns the first.
        throw new UnsupportedOperationException("library-internal stand-in");
    }

    /** cleanUp() */
    public void b() {}

    /** FontsContractCompat.FontInfo: a = uri, e = resultCode */
    public static class FontInfo {
        public android.net.Uri a;
        public int e;
    }

    /** MetadataRepoLoaderCallback: I = onLoaded(repo), H = onFailed(throwable) */
    public static class Callback {
        public void I(Object metadataRepo) {}

        public void H(Throwable throwable) {}
    }
}
