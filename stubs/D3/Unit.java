// Stand-in: half-obfuscated name of kotlin.Unit; a forwards to kotlin.Unit.INSTANCE.
package D3;

public final class Unit {
    private Unit() {}

    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
