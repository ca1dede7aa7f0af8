// Stand-in: androidx.media3.common.util.L_2 (media3 Util), a library-internal class that only the R8-merged library lambdas in app/pipeline and app/dispatch (dead code) name; minimal stand-in with the members that code uses; f = ceilDivide.
package androidx.media3.common.util;

public final class L_2 {
    private L_2() {}

    /** ceilDivide(numerator, denominator) */
    public static int f(int numerator, int denominator) {
        return (numerator + denominator - 1) / denominator;
    }
}
