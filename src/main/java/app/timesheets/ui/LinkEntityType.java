/*
 * Three link kinds, URL, GEO and MENTION; getEntries returns the shared list of them, built once
 * from values() in declaration order.
 */
package app.timesheets.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

public enum LinkEntityType {
    URL,
    GEO,
    MENTION;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<LinkEntityType> getEntries() {
        return $ENTRIES;
    }
}
