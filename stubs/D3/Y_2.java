// Stand-in: D3.Y_2, R8's name of kotlin.Unit; a = Unit.INSTANCE.
package D3;

import kotlin.Unit;

public final class Y_2 {
    private Y_2() {}

    public static final Unit a = Unit.INSTANCE;
}
