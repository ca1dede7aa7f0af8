package app.timesheets.ui;

/**
 * Three holders, each built once when this class initialises, from the named content fields as
 * they stand then.
 */
public abstract class MiscLambdas {

    public static final p0.b_2 MiscSlotLambda = new p0.b_2(-195807604, MiscSlotContent.INSTANCE, false);
    public static final p0.b_2 MiscLambda = new p0.b_2(1976730672, ComposableSlots.shortListSpacer, false);
    public static final p0.b_2 ArchiveIconLambda = new p0.b_2(-1697266388, SharedSlotContent.archiveIcon, false);
}
