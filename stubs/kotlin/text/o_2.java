// Stand-in: R8 name of kotlin.text.StringsKt; P0 forwards to trim(CharSequence).
package kotlin.text;

public final class o_2 {
    private o_2() {}

    public static CharSequence P0(CharSequence text) {
        return StringsKt.trim(text);
    }
}
