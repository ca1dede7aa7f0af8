// Stand-in: D.a_2, R8's outlines of string concatenation (StringBuilder appends); each member builds the same string.
package D;

public final class a_2 {
    private a_2() {}

    /** value + suffix */
    public static String i(int value, String suffix) {
        return value + suffix;
    }

    /** prefix + value */
    public static String m(String prefix, String value) {
        return prefix + value;
    }
}
