// Stand-in: support.FontMetadataParser (an invented name for emoji2's MetadataListReader), a library-internal class that only the R8-merged library lambdas in app/pipeline and app/dispatch (dead code) name; minimal stand-in with the members that code uses.
package support;

public final class FontMetadataParser {
    private FontMetadataParser() {}

    public static Object parse(java.nio.ByteBuffer buffer) {
        // Always throws, where emoji2's reader parses the font's metadata list.
        throw new UnsupportedOperationException("library-internal stand-in");
    }
}
