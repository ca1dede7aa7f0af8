/*
 * Three upload states, with ordinals 0–2 in the declared order.
 */
package app.timesheets.ui;

import kotlin.enums.EnumEntries;
import org.jetbrains.annotations.NotNull;

/**
 * Status of an upload.
 */
public enum UploadStatus {
    QUEUED,
    UPLOADING,
    FAILED;

    /**
     * This is built once from values() when the class is initialised, and getEntries returns that
     * same instance.
     */
    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<UploadStatus> getEntries() {
        return $ENTRIES;
    }
}
