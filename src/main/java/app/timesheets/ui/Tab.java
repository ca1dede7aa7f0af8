package app.timesheets.ui;

import kotlin.enums.EnumEntries;
import factory.ColorFactory;
import org.jetbrains.annotations.NotNull;

public enum Tab {
    Hours,
    Training,
    Profile,
    // The status screen's own pages.
    TRAINING,
    FEATURES,
    SHOP;

    /**
     * Built once from values(), so the entries follow declaration order.
     */
    private static final EnumEntries<Tab> $ENTRIES = ColorFactory.entriesOf(values());

    @NotNull
    public static EnumEntries<Tab> getEntries() {
        return $ENTRIES;
    }
}
