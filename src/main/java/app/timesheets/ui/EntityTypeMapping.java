package app.timesheets.ui;

public abstract class EntityTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Ordinals not set below stay 0, matching none of cases 1 to 3.
        int[] iArr = new int[LinkEntityType.values().length];
        iArr[LinkEntityType.MENTION.ordinal()] = 1;
        iArr[LinkEntityType.URL.ordinal()] = 2;
        iArr[LinkEntityType.GEO.ordinal()] = 3;
        $EnumSwitchMapping$0 = iArr;
    }
}
