/*
 * Maps each LinkEntityType ordinal to a switch label: MENTION to 1, URL to 2, GEO to 3, and every
 * other constant to the array default of 0.
 */
package app.timesheets.ui;

public abstract class EntityTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[LinkEntityType.values().length];
        mapping[LinkEntityType.MENTION.ordinal()] = 1;
        mapping[LinkEntityType.URL.ordinal()] = 2;
        mapping[LinkEntityType.GEO.ordinal()] = 3;
        $EnumSwitchMapping$0 = mapping;
    }
}
