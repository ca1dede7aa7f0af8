package app.timesheets.ui;

public enum LinkEntityType {
    URL,
    GEO,
    MENTION;

    /**
     * Built once from values(), so its order matches the declaration: URL, GEO, MENTION.
     */
    private static final L3.a_2 $ENTRIES = X3.a_2.q(values());

    @v4.r_2
    public static L3.a_2<LinkEntityType> getEntries() {
        return $ENTRIES;
    }
}
