package app.timesheets.ui;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Uses the same pattern as ReviewEntryLambdas: static instances are created once at class
 * initialization and shared by all callers. Each pairs one value with its own integer and false.
 */
public abstract class SetupPhotosLambdas {

    public static final ComposableLambda setupPhotosLabel =
            new p0.b_2(-427171010, ScreenTextLambda.setupPhotosLabel, false);

    /**
     * photoBackIcon, roomBackIcon and backIcon are three separate instances over three
     * different ScreenTextLambda values, not aliases of one label.
     */
    public static final ComposableLambda photoBackIcon =
            new p0.b_2(-2000450403, ScreenTextLambda.backLabelCustom, false);

    public static final ComposableLambda customRoomNameLabel =
            new p0.b_2(-644577857,
                    ScreenTextLambda.customRoomNameLabel,
                    false);

    public static final ComposableLambda addButton =
            new p0.b_2(355640438, ActionButtons.ADD_BUTTON, false);

    public static final ComposableLambda roomBackIcon =
            new p0.b_2(-1769965240, ScreenTextLambda.backLabelMore, false);

    public static final ComposableLambda moreMenuIcon =
            new p0.b_2(-1397836455, ScreenTextLambda.moreMenuIcon, false);

    public static final ComposableLambda itemDeleteIcon =
            new p0.b_2(1150839086, ScreenTextLambda.addIconLabel, false);

    /**
     * deleteTextA/deleteTextB and cancelTextA/cancelTextB wrap distinct ActionButtons constants.
     */
    public static final ComposableLambda deleteTextB =
            new p0.b_2(-1077621771, ActionButtons.DELETE_TEXT_B, false);

    public static final ComposableLambda cancelTextB =
            new p0.b_2(-1342269261, ActionButtons.CANCEL_TEXT_B, false);

    public static final ComposableLambda deleteRoomPrompt =
            new p0.b_2(1165712398, ScreenTextLambda.deleteRoomPrompt, false);

    public static final ComposableLambda emptyRoomsMessage =
            new p0.b_2(1033388653,
                    ScreenTextLambda.emptyRoomsMessage,
                    false);

    public static final ComposableLambda allSetupPhotosLabel =
            new p0.b_2(276980156,
                    ScreenTextLambda.allSetupPhotosLabel,
                    false);

    public static final ComposableLambda backIcon =
            new p0.b_2(1182332123, ScreenTextLambda.backLabelRoom, false);

    public static final ComposableLambda closeIcon =
            new p0.b_2(-1504187595, ScreenTextLambda.closeLabel, false);

    public static final ComposableLambda deleteIcon =
            new p0.b_2(1709228638, ScreenTextLambda.deleteLabel, false);

    public static final ComposableLambda deleteTextA =
            new p0.b_2(-526348451, ActionButtons.DELETE_TEXT_A, false);

    public static final ComposableLambda cancelTextA =
            new p0.b_2(-140486049, ActionButtons.CANCEL_TEXT_A, false);

    public static final ComposableLambda deletePhotoPrompt =
            new p0.b_2(297534052,
                    ScreenTextLambda.deletePhotoPrompt,
                    false);

}
