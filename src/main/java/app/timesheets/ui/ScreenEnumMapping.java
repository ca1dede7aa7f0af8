/*
 * Lookup table from a MainScreenState ordinal to a small case number. Training maps to 1, Hours to
 * 2 and Profile to 3, and every other constant stays at the array's default of 0.
 */
package app.timesheets.ui;

import app.jobs.MainScreenState;

public abstract class ScreenEnumMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[MainScreenState.values().length];
        // Each assignment is guarded on its own, so a constant that is missing at runtime leaves
        // its slot at 0 without stopping the rest of the table from being filled.
        try {
            mapping[MainScreenState.Training.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[MainScreenState.Hours.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[MainScreenState.Profile.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
