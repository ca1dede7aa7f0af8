package app.timesheets.ui;

import enums.EnumEntryList;
import factory.ColorFactory;
import v4.NonNullReturn;

public enum Tab {
    Hours,
    Training,
    Profile;

    /**
     * Built once from values(), so the entries follow declaration order.
     */
    private static final EnumEntryList<Tab> $ENTRIES = ColorFactory.entriesOf(values());

    @NonNullReturn
    public static EnumEntryList<Tab> getEntries() {
        return $ENTRIES;
    }
}
