/*
 * Builds a lookup from each DateRange ordinal to a fixed number: TODAY 1, TOMORROW 2, NEXT_2_DAYS
 * 3, LATER 4. Any other constant keeps 0.
 */
package app.timesheets.ui;

public abstract class DateRangeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[DateRange.values().length];
        // If a constant is missing at runtime, NoSuchFieldError is caught, and only that slot
        // stays 0 while the others are still filled.
        try {
            mapping[DateRange.TODAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DateRange.TOMORROW.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DateRange.NEXT_2_DAYS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DateRange.LATER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
