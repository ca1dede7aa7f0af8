package app.timesheets.ui;

import kotlin.enums.EnumEntries;
import org.jetbrains.annotations.NotNull;

public enum LinkEntityType {
    URL,
    GEO,
    MENTION;

    /**
     * Built once from values(), so its order matches the declaration: URL, GEO, MENTION.
     */
    private static final EnumEntries $ENTRIES = X3.a_2.q(values());

    @NotNull
    public static EnumEntries<LinkEntityType> getEntries() {
        return $ENTRIES;
    }
}
