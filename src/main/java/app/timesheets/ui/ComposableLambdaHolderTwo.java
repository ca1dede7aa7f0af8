package app.timesheets.ui;

/**
 * Uses the same pattern as ComposableLambdaHolder: static instances are created once at class
 * initialization and shared by all callers. Each pairs one value with its own integer and false.
 */
public abstract class ComposableLambdaHolderTwo {

    public static final p0.b_2 setupPhotosLabel =
            new p0.b_2(-427171010, ScreenTextLambda.setupPhotosLabel, false);

    /**
     * backLabelCustom, backLabelMore and backLabelRoom are three separate instances over three
     * different ScreenTextLambda values, not aliases of one label.
     */
    public static final p0.b_2 backLabelCustom =
            new p0.b_2(-2000450403, ScreenTextLambda.backLabelCustom, false);

    public static final p0.b_2 customRoomNameLabel =
            new p0.b_2(-644577857,
                    ScreenTextLambda.customRoomNameLabel,
                    false);

    public static final p0.b_2 addButton =
            new p0.b_2(355640438, ActionButtons.ADD_BUTTON, false);

    public static final p0.b_2 backLabelMore =
            new p0.b_2(-1769965240, ScreenTextLambda.backLabelMore, false);

    public static final p0.b_2 moreMenuIcon =
            new p0.b_2(-1397836455, ScreenTextLambda.moreMenuIcon, false);

    public static final p0.b_2 addIconLabel =
            new p0.b_2(1150839086, ScreenTextLambda.addIconLabel, false);

    /**
     * deleteTextA/deleteTextB and cancelTextA/cancelTextB wrap distinct ActionButtons constants.
     */
    public static final p0.b_2 deleteTextB =
            new p0.b_2(-1077621771, ActionButtons.DELETE_TEXT_B, false);

    public static final p0.b_2 cancelTextB =
            new p0.b_2(-1342269261, ActionButtons.CANCEL_TEXT_B, false);

    public static final p0.b_2 deleteRoomPrompt =
            new p0.b_2(1165712398, ScreenTextLambda.deleteRoomPrompt, false);

    public static final p0.b_2 emptyRoomsMessage =
            new p0.b_2(1033388653,
                    ScreenTextLambda.emptyRoomsMessage,
                    false);

    public static final p0.b_2 allSetupPhotosLabel =
            new p0.b_2(276980156,
                    ScreenTextLambda.allSetupPhotosLabel,
                    false);

    public static final p0.b_2 backLabelRoom =
            new p0.b_2(1182332123, ScreenTextLambda.backLabelRoom, false);

    public static final p0.b_2 closeLabel =
            new p0.b_2(-1504187595, ScreenTextLambda.closeLabel, false);

    public static final p0.b_2 deleteLabel =
            new p0.b_2(1709228638, ScreenTextLambda.deleteLabel, false);

    public static final p0.b_2 deleteTextA =
            new p0.b_2(-526348451, ActionButtons.DELETE_TEXT_A, false);

    public static final p0.b_2 cancelTextA =
            new p0.b_2(-140486049, ActionButtons.CANCEL_TEXT_A, false);

    public static final p0.b_2 deletePhotoPrompt =
            new p0.b_2(297534052,
                    ScreenTextLambda.deletePhotoPrompt,
                    false);

    /**
     * The names the setup screens' restart lambdas (ButtonContent2, ScaffoldContent, CrewSection,
     * ScreenLambda) read these labels under.
     */
    public static final p0.b_2 topBarTitle = setupPhotosLabel;
    public static final p0.b_2 topBarNavigationIcon = backLabelCustom;
    public static final p0.b_2 iconButtonIcon = backLabelMore;
    public static final p0.b_2 scaffoldTitle = allSetupPhotosLabel;
    public static final p0.b_2 scaffoldNavigationIcon = backLabelRoom;
    public static final p0.b_2 composableLambdaW = deleteTextB;
    public static final p0.b_2 ComposableLambdaX = cancelTextB;
    public static final p0.b_2 ComposableLambdaAf = cancelTextA;

}
