/*
 * Defines six tab identifiers, where Training and TRAINING are distinct constants; getEntries
 * returns the EnumEntries built once from values().
 */
package app.timesheets.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

public enum Tab {
    Hours,
    Training,
    Profile,
    // The status screen's own pages.
    TRAINING,
    FEATURES,
    SHOP;

    private static final EnumEntries<Tab> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<Tab> getEntries() {
        return $ENTRIES;
    }
}
