package app.timesheets.ui;

/**
 * Fixed holders, each built once when this class initialises. Each takes whatever the named
 * ComposableSlots, ChatComposables or EmptyChatPlaceholder field holds at that moment.
 */
public abstract class ButtonLambdas {

    /**
     * Each int key here differs from every other key in these holder classes, and the third
     * argument is false for all.
     */
    public static final p0.b_2 TopBarLambda = new p0.b_2(-1338800171, ComposableSlots.topBarContent, false);
    public static final p0.b_2 FabLambda = new p0.b_2(1548441175, ComposableSlots.fabContent, false);
    public static final p0.b_2 DialogTitleLambda = new p0.b_2(438363932, ChatComposables.reportIncidentTitle, false);
    public static final p0.b_2 DialogTextLambda = new p0.b_2(145306252, ChatComposables.whatHappenedLabel, false);
    public static final p0.b_2 DialogConfirmLambda = new p0.b_2(1959497390, ChatComposables.backIcon, false);
    public static final p0.b_2 DialogDismissLambda = new p0.b_2(-2007438208, EmptyChatPlaceholder.INSTANCE, false);
    public static final p0.b_2 ListHeaderLambda = new p0.b_2(1749110939, ChatComposables.attachIcon, false);
    public static final p0.b_2 ListItemLambda = new p0.b_2(892893091, ChatComposables.photoLabel, false);
    public static final p0.b_2 ListFooterLambda = new p0.b_2(1734117978, ChatComposables.gifLabel, false);
    public static final p0.b_2 EmptyLambda = new p0.b_2(-806998203, ChatComposables.emptyContent, false);
    /**
     * ButtonContent2 reads LoadingLambda, SaveLambda and SearchLambda by name, so renaming them
     * means updating it.
     */
    public static final p0.b_2 LoadingLambda = new p0.b_2(301835672, ComposableSlots.loadingContent, false);
    public static final p0.b_2 ErrorStateLambda = new p0.b_2(1633027743, ChatComposables.messageInfoTitle, false);
    public static final p0.b_2 SaveLambda = new p0.b_2(-383303760, ComposableSlots.saveContent, false);
    public static final p0.b_2 CancelLambda = new p0.b_2(947888311, ChatComposables.groupTitle, false);
    public static final p0.b_2 DeleteLambda = new p0.b_2(-1326198324, ComposableSlots.deleteContent, false);
    public static final p0.b_2 EditLambda = new p0.b_2(1702052711, ComposableSlots.editContent, false);
    public static final p0.b_2 ShareLambda = new p0.b_2(1468374595, ComposableSlots.shareContent, false);
    public static final p0.b_2 RefreshLambda = new p0.b_2(-1266587539, ComposableSlots.refreshContent, false);
    public static final p0.b_2 SearchLambda = new p0.b_2(-1531235029, ComposableSlots.searchContent, false);
    public static final p0.b_2 NavLambda = new p0.b_2(976746630, ChatComposables.editMilestoneTitle, false);
}
