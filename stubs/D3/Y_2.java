// Stand-in: R8 name of kotlin.Unit; a forwards to Unit.INSTANCE.
package D3;

public final class Y_2 {
    private Y_2() {}

    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
