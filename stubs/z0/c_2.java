// Stand-in: z0.c_2 (compose-ui-geometry Rect), a library-internal class that only the R8-merged library lambdas in app/pipeline and app/dispatch (dead code) name; minimal stand-in with the members that code uses.
package z0;

public class c_2 {
    /** left, top, right, bottom */
    public float a, b, c, d;

    /** center, packed as an Offset */
    public long a() {
        return (((long) Float.floatToRawIntBits((a + c) / 2f)) << 32)
                | (Float.floatToRawIntBits((b + d) / 2f) & 0xFFFFFFFFL);
    }

    /** overlaps(other) */
    public boolean f(c_2 other) {
        return c > other.a && other.c > a && d > other.b && other.d > b;
    }
}
