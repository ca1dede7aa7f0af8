// Stand-in: t2.s_2 (coil-gif's GIF header signatures), a library-internal class (coil-gif decode internals) that only the R8-merged library branch of app.jobs.CallbackRunner names; minimal stand-in with the members that code uses.
package t2;

import okio.ByteString;

public final class s_2 {
    private s_2() {}

    /** GIF89a */
    public static final ByteString a = ByteString.encodeUtf8("GIF89a");
    /** GIF87a */
    public static final ByteString b = ByteString.encodeUtf8("GIF87a");
}
