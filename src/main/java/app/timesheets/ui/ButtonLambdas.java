package app.timesheets.ui;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Fixed holders, each built once when this class initialises. Each takes whatever the named
 * ComposableSlots, SharedSlotContent or EmptyChatPlaceholder field holds at that moment.
 */
public abstract class ButtonLambdas {

    /**
     * Each int key here differs from every other key in these holder classes, and the third
     * argument is false for all.
     */
    public static final ComposableLambda ReportLabelLambda = new p0.b_2(-1338800171, ComposableSlots.reportLabel, false);
    public static final ComposableLambda CancelLabelLambda = new p0.b_2(1548441175, ComposableSlots.cancelLabel, false);
    public static final ComposableLambda ReportIncidentTitleLambda = new p0.b_2(438363932, SharedSlotContent.reportIncidentTitle, false);
    public static final ComposableLambda WhatHappenedLabelLambda = new p0.b_2(145306252, SharedSlotContent.whatHappenedLabel, false);
    public static final ComposableLambda BackIconLambda = new p0.b_2(1959497390, SharedSlotContent.backIcon, false);
    public static final ComposableLambda EmptyChatPlaceholderLambda = new p0.b_2(-2007438208, EmptyChatPlaceholder.INSTANCE, false);
    public static final ComposableLambda AttachIconLambda = new p0.b_2(1749110939, SharedSlotContent.attachIcon, false);
    public static final ComposableLambda PhotoLabelLambda = new p0.b_2(892893091, SharedSlotContent.photoLabel, false);
    public static final ComposableLambda GifLabelLambda = new p0.b_2(1734117978, SharedSlotContent.gifLabel, false);
    public static final ComposableLambda EmptyContentLambda = new p0.b_2(-806998203, SharedSlotContent.emptyContent, false);
    /**
     * ButtonSlotContent reads CloseSecondaryLabelLambda, ClosePrimaryLabelLambda and SecondCancelLabelLambda by name, so renaming them
     * means updating it.
     */
    public static final ComposableLambda CloseSecondaryLabelLambda = new p0.b_2(301835672, ComposableSlots.closeSecondaryLabel, false);
    public static final ComposableLambda MessageInfoTitleLambda = new p0.b_2(1633027743, SharedSlotContent.messageInfoTitle, false);
    public static final ComposableLambda ClosePrimaryLabelLambda = new p0.b_2(-383303760, ComposableSlots.closePrimaryLabel, false);
    public static final ComposableLambda GroupTitleLambda = new p0.b_2(947888311, SharedSlotContent.groupTitle, false);
    public static final ComposableLambda CrewHeaderLambda = new p0.b_2(-1326198324, ComposableSlots.crewHeader, false);
    public static final ComposableLambda NoCrewMessageLambda = new p0.b_2(1702052711, ComposableSlots.noCrewMessage, false);
    public static final ComposableLambda AdminsSectionLambda = new p0.b_2(1468374595, ComposableSlots.adminsSection, false);
    public static final ComposableLambda SaveTimeLabelLambda = new p0.b_2(-1266587539, ComposableSlots.saveTimeLabel, false);
    public static final ComposableLambda SecondCancelLabelLambda = new p0.b_2(-1531235029, ComposableSlots.secondCancelLabel, false);
    public static final ComposableLambda EditMilestoneTitleLambda = new p0.b_2(976746630, SharedSlotContent.editMilestoneTitle, false);
}
