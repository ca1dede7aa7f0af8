package app.timesheets.ui;

public abstract class TabLambdas {

    /**
     * Built once at class initialisation from SharedSlotContent.closeGlyph, as it stands then.
     */
    public static final p0.b_2 TabLambda = new p0.b_2(1311425104, SharedSlotContent.closeGlyph, false);
}
