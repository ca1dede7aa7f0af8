// Stand-in: invented holder of the Unit value; INSTANCE forwards to kotlin.Unit.INSTANCE.
package core;

public final class Unit {
    private Unit() {}

    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
