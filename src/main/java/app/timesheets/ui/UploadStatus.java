package app.timesheets.ui;

/**
 * Status of an upload.
 */
public enum UploadStatus {
    QUEUED,
    UPLOADING,
    FAILED;

    /**
     * Built once from values(), in declaration order. Reordering constants changes both ordinals
     * and entry order.
     */
    private static final L3.a_2 $ENTRIES = X3.a_2.q(values());

    @v4.r_2
    public static L3.a_2<UploadStatus> getEntries() {
        return $ENTRIES;
    }
}
