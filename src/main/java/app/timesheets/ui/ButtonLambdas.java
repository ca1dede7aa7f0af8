/*
 * Exposes twenty ComposableLambda constants, each wrapping one slot body from ComposableSlots,
 * SharedSlotContent or EmptyChatPlaceholder.INSTANCE. Each is created with
 * composableLambdaInstance under its own integer key, with the tracked flag false. Other code
 * takes these fields as ready-made title, label and icon slots. None of them reads its source
 * field again after creation.
 */
package app.timesheets.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Fixed holders, each built once when this class initialises. Each takes whatever the named
 * ComposableSlots, SharedSlotContent or EmptyChatPlaceholder field holds at that moment.
 */
public abstract class ButtonLambdas {

    /**
     * Every entry here uses a different integer key. Keep them distinct when adding or copying an
     * entry.
     */
    public static final ComposableLambda ReportLabelLambda = ComposableLambdaKt.composableLambdaInstance(-1338800171, false, ComposableSlots.reportLabel);
    public static final ComposableLambda CancelLabelLambda = ComposableLambdaKt.composableLambdaInstance(1548441175, false, ComposableSlots.cancelLabel);
    public static final ComposableLambda ReportIncidentTitleLambda = ComposableLambdaKt.composableLambdaInstance(438363932, false, SharedSlotContent.reportIncidentTitle);
    public static final ComposableLambda WhatHappenedLabelLambda = ComposableLambdaKt.composableLambdaInstance(145306252, false, SharedSlotContent.whatHappenedLabel);
    public static final ComposableLambda BackIconLambda = ComposableLambdaKt.composableLambdaInstance(1959497390, false, SharedSlotContent.backIcon);
    /**
     * This is the only holder here that wraps a singleton INSTANCE rather than a slot field. It
     * therefore cannot be null when this class initialises.
     */
    public static final ComposableLambda EmptyChatPlaceholderLambda = ComposableLambdaKt.composableLambdaInstance(-2007438208, false, EmptyChatPlaceholder.INSTANCE);
    public static final ComposableLambda AttachIconLambda = ComposableLambdaKt.composableLambdaInstance(1749110939, false, SharedSlotContent.attachIcon);
    public static final ComposableLambda PhotoLabelLambda = ComposableLambdaKt.composableLambdaInstance(892893091, false, SharedSlotContent.photoLabel);
    public static final ComposableLambda GifLabelLambda = ComposableLambdaKt.composableLambdaInstance(1734117978, false, SharedSlotContent.gifLabel);
    public static final ComposableLambda EmptyContentLambda = ComposableLambdaKt.composableLambdaInstance(-806998203, false, SharedSlotContent.emptyContent);
    /**
     * ButtonSlotContent reads CloseSecondaryLabelLambda, ClosePrimaryLabelLambda and SecondCancelLabelLambda by name, so renaming them
     * means updating it.
     */
    public static final ComposableLambda CloseSecondaryLabelLambda = ComposableLambdaKt.composableLambdaInstance(301835672, false, ComposableSlots.closeSecondaryLabel);
    public static final ComposableLambda MessageInfoTitleLambda = ComposableLambdaKt.composableLambdaInstance(1633027743, false, SharedSlotContent.messageInfoTitle);
    public static final ComposableLambda ClosePrimaryLabelLambda = ComposableLambdaKt.composableLambdaInstance(-383303760, false, ComposableSlots.closePrimaryLabel);
    public static final ComposableLambda GroupTitleLambda = ComposableLambdaKt.composableLambdaInstance(947888311, false, SharedSlotContent.groupTitle);
    public static final ComposableLambda CrewHeaderLambda = ComposableLambdaKt.composableLambdaInstance(-1326198324, false, ComposableSlots.crewHeader);
    public static final ComposableLambda NoCrewMessageLambda = ComposableLambdaKt.composableLambdaInstance(1702052711, false, ComposableSlots.noCrewMessage);
    public static final ComposableLambda AdminsSectionLambda = ComposableLambdaKt.composableLambdaInstance(1468374595, false, ComposableSlots.adminsSection);
    public static final ComposableLambda SaveTimeLabelLambda = ComposableLambdaKt.composableLambdaInstance(-1266587539, false, ComposableSlots.saveTimeLabel);
    /**
     * SecondCancelLabelLambda wraps ComposableSlots.secondCancelLabel, a separate source field
     * from CancelLabelLambda's cancelLabel. Editing one source does not affect the other holder.
     */
    public static final ComposableLambda SecondCancelLabelLambda = ComposableLambdaKt.composableLambdaInstance(-1531235029, false, ComposableSlots.secondCancelLabel);
    /**
     * EditMilestoneTitleLambda is the last field in source order, so it is built after all the
     * others when static initialisation runs.
     */
    public static final ComposableLambda EditMilestoneTitleLambda = ComposableLambdaKt.composableLambdaInstance(976746630, false, SharedSlotContent.editMilestoneTitle);
}
