/*
 * Four date buckets in order from today to later. getEntries returns one list of them, built from
 * values() when the enum loads.
 */
package app.timesheets.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

public enum DateRange {
    TODAY,
    TOMORROW,
    NEXT_2_DAYS,
    LATER;

    private static final EnumEntries<DateRange> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<DateRange> getEntries() {
        return $ENTRIES;
    }
}
