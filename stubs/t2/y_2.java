// Stand-in: t2.y_2 (coil-gif's OnHeaderDecodedListener), a library-internal class (coil-gif decode internals) that only the R8-merged library branch of app.jobs.CallbackRunner names; minimal stand-in with the members that code uses.
package t2;

import android.graphics.ImageDecoder;

public class y_2 implements ImageDecoder.OnHeaderDecodedListener {
    public y_2(kotlin.jvm.internal.K_2<ImageDecoder> decoderRef, A_2 decoder, kotlin.jvm.internal.G_2 sampled) {}

    @Override
    public void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        // Always throws, where coil-gif's listener sets the decoder's size and options.
        throw new UnsupportedOperationException("library-internal stand-in");
    }
}
