/*
 * Holds eighteen ComposableLambda constants: thirteen wrap ScreenTextLambda blocks and five wrap
 * ActionButtons blocks. The class is abstract and has only static fields, so it is used without
 * instances. The first read of any field initializes all eighteen in declaration order, which also
 * loads ScreenTextLambda and ActionButtons.
 */
package app.timesheets.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Uses the same pattern as ReviewEntryLambdas: static instances are created once at class
 * initialization and shared by all callers. Each pairs one value with its own integer and false.
 */
public abstract class SetupPhotosLambdas {

    /**
     * Each integer is the key the Compose runtime uses for the lambda's group, and false is the
     * tracked argument; a new entry needs its own key, distinct from the ones here.
     */
    public static final ComposableLambda setupPhotosLabel =
            ComposableLambdaKt.composableLambdaInstance(-427171010, false, ScreenTextLambda.setupPhotosLabel);

    /**
     * photoBackIcon, roomBackIcon and backIcon are three separate instances over three
     * different ScreenTextLambda values, not aliases of one label.
     */
    public static final ComposableLambda photoBackIcon =
            ComposableLambdaKt.composableLambdaInstance(-2000450403, false, ScreenTextLambda.backLabelCustom);

    public static final ComposableLambda customRoomNameLabel =
            ComposableLambdaKt.composableLambdaInstance(-644577857,
                    false,
                    ScreenTextLambda.customRoomNameLabel);

    /**
     * Wraps ActionButtons.ADD_BUTTON, not a ScreenTextLambda block like its neighbours.
     */
    public static final ComposableLambda addButton =
            ComposableLambdaKt.composableLambdaInstance(355640438, false, ActionButtons.ADD_BUTTON);

    public static final ComposableLambda roomBackIcon =
            ComposableLambdaKt.composableLambdaInstance(-1769965240, false, ScreenTextLambda.backLabelMore);

    public static final ComposableLambda moreMenuIcon =
            ComposableLambdaKt.composableLambdaInstance(-1397836455, false, ScreenTextLambda.moreMenuIcon);

    /**
     * Its block is ScreenTextLambda.addIconLabel, so changing that label also changes this
     * instance's content.
     */
    public static final ComposableLambda itemDeleteIcon =
            ComposableLambdaKt.composableLambdaInstance(1150839086, false, ScreenTextLambda.addIconLabel);

    /**
     * deleteTextB and cancelTextB use the B constants of ActionButtons; deleteTextA and
     * cancelTextA further down use the A constants, each with its own key.
     */
    public static final ComposableLambda deleteTextB =
            ComposableLambdaKt.composableLambdaInstance(-1077621771, false, ActionButtons.DELETE_TEXT_B);

    public static final ComposableLambda cancelTextB =
            ComposableLambdaKt.composableLambdaInstance(-1342269261, false, ActionButtons.CANCEL_TEXT_B);

    /**
     * deleteRoomPrompt and deletePhotoPrompt wrap two separate ScreenTextLambda prompts.
     */
    public static final ComposableLambda deleteRoomPrompt =
            ComposableLambdaKt.composableLambdaInstance(1165712398, false, ScreenTextLambda.deleteRoomPrompt);

    public static final ComposableLambda emptyRoomsMessage =
            ComposableLambdaKt.composableLambdaInstance(1033388653,
                    false,
                    ScreenTextLambda.emptyRoomsMessage);

    /**
     * allSetupPhotosLabel and setupPhotosLabel are separate instances over separate
     * ScreenTextLambda fields.
     */
    public static final ComposableLambda allSetupPhotosLabel =
            ComposableLambdaKt.composableLambdaInstance(276980156,
                    false,
                    ScreenTextLambda.allSetupPhotosLabel);

    public static final ComposableLambda backIcon =
            ComposableLambdaKt.composableLambdaInstance(1182332123, false, ScreenTextLambda.backLabelRoom);

    /**
     * closeIcon and deleteIcon wrap closeLabel and deleteLabel respectively.
     */
    public static final ComposableLambda closeIcon =
            ComposableLambdaKt.composableLambdaInstance(-1504187595, false, ScreenTextLambda.closeLabel);

    public static final ComposableLambda deleteIcon =
            ComposableLambdaKt.composableLambdaInstance(1709228638, false, ScreenTextLambda.deleteLabel);

    public static final ComposableLambda deleteTextA =
            ComposableLambdaKt.composableLambdaInstance(-526348451, false, ActionButtons.DELETE_TEXT_A);

    public static final ComposableLambda cancelTextA =
            ComposableLambdaKt.composableLambdaInstance(-140486049, false, ActionButtons.CANCEL_TEXT_A);

    public static final ComposableLambda deletePhotoPrompt =
            ComposableLambdaKt.composableLambdaInstance(297534052,
                    false,
                    ScreenTextLambda.deletePhotoPrompt);

}
