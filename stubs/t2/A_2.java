// Stand-in: t2.A_2 (coil-gif's ImageDecoderDecoder), a library-internal class (coil-gif decode internals) that only the R8-merged library branch of app.jobs.CallbackRunner names; minimal stand-in with the members that code uses.
package t2;

import android.graphics.ImageDecoder;

public class A_2 {
    /** source */
    public B_2 a_4;
    /** options */
    public Options b = new Options();
    /** enforceMinimumFrameDelay */
    public boolean c;

    /** the platform decoder source for source */
    public ImageDecoder.Source b(B_2 source) {
        // Always throws, where coil-gif turns the source into an ImageDecoder source.
        throw new UnsupportedOperationException("library-internal stand-in");
    }

    public static class Options {
        /** context */
        public android.content.Context a;
    }
}
