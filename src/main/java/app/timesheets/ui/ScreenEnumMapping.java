package app.timesheets.ui;

/**
 * Maps Screen ordinals to switch case numbers: Training 1, Hours 2, Profile 3, and every other
 * screen 0.
 */
public abstract class ScreenEnumMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[Screen.values().length];
        // Each entry is guarded, so a missing enum constant leaves its slot at 0 rather than
        // failing class initialization.
        try {
            iArr[Screen.Training.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[Screen.Hours.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[Screen.Profile.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
