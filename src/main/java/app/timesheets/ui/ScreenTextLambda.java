/*
 * Draws fixed pieces of screen chrome, text labels and icons, as composable content taking a
 * Composer and a changed value. Each instance holds a kind number, and invoke switches on it to
 * pick one Text or Icon call with its string, color and size. Kinds 0 to 28 have their own case,
 * and every other value, including 29, reaches the default "Reason (optional)" label. The public
 * constants are shared instances made once per kind, and the lower-case fields are second names
 * for the same objects. Every branch runs the same skip check first and returns Unit.
 */
package app.timesheets.ui;

import app.timesheets.ui.theme.AppColors;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material.icons.filled.DeleteKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.VectorKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import standin.Colors;
import standin.Foundation;
import standin.IconBuilder;
import standin.IconCache;
import standin.Material3;
import standin.SolidColorBrush;

/**
 * An instance carries no state besides kind, so one constant per kind can be reused wherever that
 * label or icon is needed.
 */
public final class ScreenTextLambda implements Function2 {
   /**
    * Kinds 0 through 23 are created here in order, and kinds 24 to 29 follow after the first alias
    * block; the number passed, not the position, decides which case runs.
    */
   public static final ScreenTextLambda ADD_ENTRY_ICON = new ScreenTextLambda(0);
   public static final ScreenTextLambda DATE_LABEL = new ScreenTextLambda(1);
   public static final ScreenTextLambda LOGIN_LABEL = new ScreenTextLambda(2);
   public static final ScreenTextLambda LOGOUT_LABEL = new ScreenTextLambda(3);
   public static final ScreenTextLambda NOTES_OPTIONAL_LABEL = new ScreenTextLambda(4);
   public static final ScreenTextLambda LOGIN_TIME_LABEL = new ScreenTextLambda(5);
   public static final ScreenTextLambda LOGOUT_TIME_LABEL = new ScreenTextLambda(6);
   public static final ScreenTextLambda NOTES_LABEL = new ScreenTextLambda(7);
   public static final ScreenTextLambda SETUP_PHOTOS_TITLE = new ScreenTextLambda(8);
   public static final ScreenTextLambda DELETE_ROOM_TITLE = new ScreenTextLambda(9);
   public static final ScreenTextLambda DELETE_ROOM_TEXT = new ScreenTextLambda(10);
   public static final ScreenTextLambda ALL_SETUP_PHOTOS_TITLE = new ScreenTextLambda(11);
   public static final ScreenTextLambda BACK_ICON = new ScreenTextLambda(12);
   public static final ScreenTextLambda CLOSE_ICON = new ScreenTextLambda(13);
   public static final ScreenTextLambda DELETE_ICON = new ScreenTextLambda(14);
   public static final ScreenTextLambda DELETE_PHOTO_TITLE = new ScreenTextLambda(15);
   public static final ScreenTextLambda PHOTO_BACK_ICON = new ScreenTextLambda(16);
   public static final ScreenTextLambda CUSTOM_ROOM_NAME_LABEL = new ScreenTextLambda(17);
   public static final ScreenTextLambda ROOM_BACK_ICON = new ScreenTextLambda(18);
   public static final ScreenTextLambda MORE_ICON = new ScreenTextLambda(19);
   public static final ScreenTextLambda ITEM_DELETE_ICON = new ScreenTextLambda(20);
   public static final ScreenTextLambda ADD_ITEM_PLACEHOLDER = new ScreenTextLambda(21);
   public static final ScreenTextLambda REMOVE_ITEM_ICON = new ScreenTextLambda(22);
   public static final ScreenTextLambda NOTE_PLACEHOLDER = new ScreenTextLambda(23);
   /** The names SupplyListLambdas reads the custom-item labels under. */
   public static final ScreenTextLambda addItemPlaceholder = ADD_ITEM_PLACEHOLDER;
   /**
    * Each alias is assigned from a constant declared above it; Java rejects a simple-name
    * reference to a static field declared further down, so an alias cannot move above its
    * constant.
    */
   public static final ScreenTextLambda removeLabel = REMOVE_ITEM_ICON;
   public static final ScreenTextLambda noteHintText = NOTE_PLACEHOLDER;
   /** The names ReviewEntryLambdas, SetupPhotosLambdas and IconLambdas read labels under. */
   public static final ScreenTextLambda addEntryLabel = ADD_ENTRY_ICON;
   public static final ScreenTextLambda dateFieldLabel = DATE_LABEL;
   public static final ScreenTextLambda loginFieldLabel = LOGIN_LABEL;
   public static final ScreenTextLambda logoutFieldLabel = LOGOUT_LABEL;
   /**
    * clockLabel is the kind-4 instance and draws "Notes (optional)".
    */
   public static final ScreenTextLambda clockLabel = NOTES_OPTIONAL_LABEL;
   public static final ScreenTextLambda loginTimeFieldLabel = LOGIN_TIME_LABEL;
   public static final ScreenTextLambda logoutTimeFieldLabel = LOGOUT_TIME_LABEL;
   public static final ScreenTextLambda notesLabel = NOTES_LABEL;
   public static final ScreenTextLambda setupPhotosLabel = SETUP_PHOTOS_TITLE;
   public static final ScreenTextLambda deleteRoomPrompt = DELETE_ROOM_TITLE;
   /**
    * emptyRoomsMessage is the kind-10 instance and draws "Only empty rooms can be deleted."
    */
   public static final ScreenTextLambda emptyRoomsMessage = DELETE_ROOM_TEXT;
   public static final ScreenTextLambda allSetupPhotosLabel = ALL_SETUP_PHOTOS_TITLE;
   /**
    * backLabelRoom, backLabelCustom and backLabelMore point at kinds 12, 16 and 18, three separate
    * instances that draw the same Back arrow in iconColor.
    */
   public static final ScreenTextLambda backLabelRoom = BACK_ICON;
   public static final ScreenTextLambda closeLabel = CLOSE_ICON;
   public static final ScreenTextLambda deleteLabel = DELETE_ICON;
   public static final ScreenTextLambda deletePhotoPrompt = DELETE_PHOTO_TITLE;
   public static final ScreenTextLambda backLabelCustom = PHOTO_BACK_ICON;
   public static final ScreenTextLambda customRoomNameLabel = CUSTOM_ROOM_NAME_LABEL;
   public static final ScreenTextLambda backLabelMore = ROOM_BACK_ICON;
   public static final ScreenTextLambda moreMenuIcon = MORE_ICON;
   /**
    * addIconLabel is the kind-20 instance, which draws the Delete icon in removeColor with no
    * content description.
    */
   public static final ScreenTextLambda addIconLabel = ITEM_DELETE_ICON;
   /**
    * Kind 24 gets a new instance even though it draws the same Back icon as 12, 16 and 18; equals
    * is not overridden, so CHAT_BACK_ICON never equals BACK_ICON.
    */
   public static final ScreenTextLambda CHAT_BACK_ICON = new ScreenTextLambda(24);
   public static final ScreenTextLambda ATTACH_ICON = new ScreenTextLambda(25);
   public static final ScreenTextLambda PHOTO_LABEL = new ScreenTextLambda(26);
   public static final ScreenTextLambda GIF_LABEL = new ScreenTextLambda(27);
   public static final ScreenTextLambda MESSAGE_PLACEHOLDER = new ScreenTextLambda(28);
   /**
    * Kind 29 has no case of its own, so REASON_LABEL is drawn by the default branch.
    */
   public static final ScreenTextLambda REASON_LABEL = new ScreenTextLambda(29);
   /** The name IconLambdas reads the reason label under. */
   public static final ScreenTextLambda reasonPlaceholder = REASON_LABEL;
   /** The names ScreenLambdas reads the thread chat's labels under. */
   public static final ScreenTextLambda backLabelAttach = CHAT_BACK_ICON;
   public static final ScreenTextLambda attachLabel = ATTACH_ICON;
   public static final ScreenTextLambda photoLabel = PHOTO_LABEL;
   public static final ScreenTextLambda gifLabel = GIF_LABEL;
   public static final ScreenTextLambda messagePlaceholder = MESSAGE_PLACEHOLDER;

   /**
    * Picks the branch in invoke; any value outside 0 to 28 falls to the default branch, so new
    * ScreenTextLambda(-1) also draws "Reason (optional)".
    */
   public final int kind;

   /**
    * Any int is accepted; the range is not checked.
    */
   public ScreenTextLambda(int kind) {
      this.kind = kind;
   }

   // Draws the fixed label or icon chosen by kind; skips when the composer reports no change.
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // Every branch returns this one Unit instance, since a Function2 has to return an Object.
      Unit unit = Unit.INSTANCE;
      switch (this.kind) {
         case 0:
            {
               // Each case wraps its body in braces so it can declare its own composer local under
               // the same name.
               Composer composer = (Composer) composerArg;
               // Skips only when the low two bits of changed equal 2 and the composer reports
               // skipping. For example, changed 2 (binary 10) with skipping true jumps to the
               // group end, while changed 3 or 0 gives 3 or 0 and draws.
               if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                  composer.skipToGroupEnd();
               } else {
                  // Draws the Filled Add vector described as "Add entry", tinted iconColor, with a
                  // null modifier.
                  Material3.Icon(AddKt.getAdd(Icons.Filled.INSTANCE), "Add entry", null, AppColors.iconColor, composer, 3120, 4);
               }
               return unit;
            }
         case 1:
            {
               Composer composer = (Composer) composerArg;
               if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                  composer.skipToGroupEnd();
               } else {
                  // The plain field labels, kinds 1 to 7, pass labelColor and zero or null for
                  // every other style argument, and share 390 and 131066 as their final numbers.
                  Material3.Text("Date (YYYY-MM-DD)", null, AppColors.labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);
               }
               return unit;
            }
         case 2:
            {
               Composer composer = (Composer) composerArg;
               if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                  composer.skipToGroupEnd();
               } else {
                  Material3.Text("Login (HH:MM)", null, AppColors.labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);
               }
               return unit;
            }
         case 3:
            {
               Composer composer = (Composer) composerArg;
               if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                  composer.skipToGroupEnd();
               } else {
                  // Kinds 2 and 3 differ only in their text; both use labelColor.
                  Material3.Text("Logout (HH:MM)", null, AppColors.labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);
               }
               return unit;
            }
         case 4:
            {
               Composer composer = (Composer) composerArg;
               if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                  composer.skipToGroupEnd();
               } else {
                  // Kinds 4 and 7 differ only by the "(optional)" suffix.
                  Material3.Text("Notes (optional)", null, AppColors.labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);
               }
               return unit;
            }
         case 5:
            {
               Composer composer = (Composer) composerArg;
               if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                  composer.skipToGroupEnd();
               } else {
                  // Kinds 5 and 6 are longer "time" versions of kinds 2 and 3, with their own
                  // instances and text.
                  Material3.Text("Login time (HH:MM)", null, AppColors.labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);
               }
               return unit;
            }
         case 6:
            {
               Composer composer = (Composer) composerArg;
               if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                  composer.skipToGroupEnd();
               } else {
                  Material3.Text("Logout time (HH:MM)", null, AppColors.labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);
               }
               return unit;
            }
         case 7:
            {
               Composer composer = (Composer) composerArg;
               if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                  composer.skipToGroupEnd();
               } else {
                  // Unlike kind 4, this label marks nothing as optional.
                  Material3.Text("Notes", null, AppColors.labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);
               }
               return unit;
            }
         case 8:
            {
               Composer composer = (Composer) composerArg;
               if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                  composer.skipToGroupEnd();
               } else {
                  // Cases 8 and 11 also pass FontWeight.SemiBold in the sixth position. Their trailing
                  // numbers (196998, 131034) go with that argument list and differ from the plain
                  // labels.
                  Material3.Text("Setup Photos", null, AppColors.titleColor, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196998, 0, 131034);
               }
               return unit;
            }
         case 9:
            {
               Composer composer = (Composer) composerArg;
               if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                  composer.skipToGroupEnd();
               } else {
                  // Kinds 9, 10, 15, 26 and 27 pass 0L in the color slot where labels pass an
                  // AppColors value, and share 6 and 131070 as their final numbers.
                  Material3.Text("Delete this room?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
               }
               return unit;
            }
         case 10:
            {
               Composer composer = (Composer) composerArg;
               if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                  composer.skipToGroupEnd();
               } else {
                  // Same argument form as kind 9, with a different sentence.
                  Material3.Text("Only empty rooms can be deleted.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
               }
               return unit;
            }
         case 11:
            {
               Composer composer = (Composer) composerArg;
               if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                  composer.skipToGroupEnd();
               } else {
                  // Same call as kind 8 apart from the string, so changing one title's weight or
                  // color leaves the other unchanged.
                  Material3.Text("All Setup Photos", null, AppColors.titleColor, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196998, 0, 131034);
               }
               return unit;
            }
         case 12:
            {
               Composer composer = (Composer) composerArg;
               if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                  composer.skipToGroupEnd();
               } else {
                  // The Back arrow comes from the AutoMirrored set, so it flips in right-to-left
                  // layouts, unlike the Filled Add, Close and Delete icons.
                  Material3.Icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Back", null, AppColors.iconColor, composer, 3120, 4);
               }
               return unit;
            }
         case 13:
            {
               Composer composer = (Composer) composerArg;
               if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                  composer.skipToGroupEnd();
               } else {
                  // Close and Delete take their tint from Color.White (Colors.White) rather than from an
                  // AppColors value.
                  Material3.Icon(CloseKt.getClose(Icons.Filled.INSTANCE), "Close", null, Colors.White, composer, 3120, 4);
               }
               return unit;
            }
         case 14:
            {
               Composer composer = (Composer) composerArg;
               if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                  composer.skipToGroupEnd();
               } else {
                  // Kind 14 describes its Delete icon as "Delete" with a White tint; kind 20 draws
                  // the same vector in removeColor with no description.
                  Material3.Icon(DeleteKt.getDelete(Icons.Filled.INSTANCE), "Delete", null, Colors.White, composer, 3120, 4);
               }
               return unit;
            }
         case 15:
            {
               Composer composer = (Composer) composerArg;
               if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                  composer.skipToGroupEnd();
               } else {
                  // Same default-color form as kind 9, with its own prompt.
                  Material3.Text("Delete this photo?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
               }
               return unit;
            }
         case 16:
            {
               Composer composer = (Composer) composerArg;
               if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                  composer.skipToGroupEnd();
               } else {
                  // Identical call to kinds 12, 18 and 24.
                  Material3.Icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Back", null, AppColors.iconColor, composer, 3120, 4);
               }
               return unit;
            }
         case 17:
            {
               Composer composer = (Composer) composerArg;
               if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                  composer.skipToGroupEnd();
               } else {
                  // Cases 17, 21, 23 and default pass TextUnitKt.getSp(size) as the fourth argument and
                  // share 3462 and 131058.
                  Material3.Text("Custom room name", null, AppColors.labelColor, TextUnitKt.getSp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
               }
               return unit;
            }
         case 18:
            {
               Composer composer = (Composer) composerArg;
               if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                  composer.skipToGroupEnd();
               } else {
                  // Kind 18 repeats the Back arrow exactly as kinds 12 and 16 do.
                  Material3.Icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Back", null, AppColors.iconColor, composer, 3120, 4);
               }
               return unit;
            }
         case 19:
            {
               Composer composer = (Composer) composerArg;
               if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                  composer.skipToGroupEnd();
               } else {
                  // Builds the three-dot icon once and caches it for later calls.
                  ImageVector icon = IconCache.moreVert;
                  if (icon == null) {
                     IconBuilder builder = new IconBuilder("Filled.MoreVert", false);
                     int fillType = VectorKt.getDefaultFillType();
                     SolidColorBrush fill = new SolidColorBrush(Colors.Black);
                     PathBuilder path = new PathBuilder();
                     // Each of the three subpaths traces a circle of radius 2 on x = 12: from (12,
                     // 8) the curves pass (14, 6), (12, 4) and (10, 6) and return to (12, 8),
                     // giving centre (12, 6); the next two, starting at (12, 10) and (12, 16),
                     // give centres (12, 12) and (12, 18).
                     path.moveTo(12.0f, 8.0f);
                     path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                     path.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
                     path.reflectiveCurveToRelative(-2.0f, 0.9f, -2.0f, 2.0f);
                     path.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);
                     path.close();
                     path.moveTo(12.0f, 10.0f);
                     path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                     path.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);
                     path.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f);
                     path.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
                     path.close();
                     path.moveTo(12.0f, 16.0f);
                     path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                     path.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);
                     path.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f);
                     path.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
                     path.close();
                     // The nodes are added with the default fill type and a black solid brush,
                     // then built and stored in IconCache, so later calls find it non-null and
                     // skip this block.
                     IconBuilder.addPath(builder, path.getNodes(), fillType, fill);
                     icon = builder.build();
                     IconCache.moreVert = icon;
                  }
                  // Draws the cached or newly built vector, described as "More" and tinted
                  // labelColor.
                  Material3.Icon(icon, "More", null, AppColors.labelColor, composer, 3120, 4);
               }
               return unit;
            }
         case 20:
            {
               Composer composer = (Composer) composerArg;
               if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                  composer.skipToGroupEnd();
               } else {
                  // With a null content description, this icon has no spoken label.
                  Material3.Icon(DeleteKt.getDelete(Icons.Filled.INSTANCE), null, null, AppColors.removeColor, composer, 3120, 4);
               }
               return unit;
            }
         case 21:
            {
               Composer composer = (Composer) composerArg;
               if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                  composer.skipToGroupEnd();
               } else {
                  // Hint texts use hintColor with explicit sizes: 12 sp here and 11 sp for kind
                  // 23, against 14 sp for kind 17 and 12 sp for the default.
                  Material3.Text("Add your own item…", null, AppColors.hintColor, TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
               }
               return unit;
            }
         case 22:
            {
               Composer composer = (Composer) composerArg;
               if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                  composer.skipToGroupEnd();
               } else {
                  ImageVector icon = DeleteKt.getDelete(Icons.Filled.INSTANCE);
                  long tint = AppColors.removeColor;
                  // The only Icon call in this class that passes a modifier, a 16 size, and with
                  // it the final numbers 3504 and 0 in place of 3120 and 4.
                  Material3.Icon(icon, "Remove", Foundation.size(Modifier.Companion, 16), tint, composer, 3504, 0);
               }
               return unit;
            }
         case 23:
            {
               Composer composer = (Composer) composerArg;
               if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                  composer.skipToGroupEnd();
               } else {
                  // The escaped quotes and the em dash are shown as written in the label.
                  Material3.Text("or a note — e.g. \"as many as you can\"", null, AppColors.hintColor, TextUnitKt.getSp(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
               }
               return unit;
            }
         case 24:
            {
               Composer composer = (Composer) composerArg;
               if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                  composer.skipToGroupEnd();
               } else {
                  // Kind 24 draws the Back arrow in iconColor, like kinds 12, 16 and 18.
                  Material3.Icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Back", null, AppColors.iconColor, composer, 3120, 4);
               }
               return unit;
            }
         case 25:
            {
               Composer composer = (Composer) composerArg;
               if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                  composer.skipToGroupEnd();
               } else {
                  // Reuses the Add vector from kind 0 but tints it accentColor and describes it as
                  // "Attach".
                  Material3.Icon(AddKt.getAdd(Icons.Filled.INSTANCE), "Attach", null, AppColors.accentColor, composer, 3120, 4);
               }
               return unit;
            }
         case 26:
            {
               Composer composer = (Composer) composerArg;
               if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                  composer.skipToGroupEnd();
               } else {
                  // Kinds 26 and 27 are short texts with the same default-color arguments as kind
                  // 9.
                  Material3.Text("Photo", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
               }
               return unit;
            }
         case 27:
            {
               Composer composer = (Composer) composerArg;
               if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                  composer.skipToGroupEnd();
               } else {
                  // Differs from kind 26 only in its text.
                  Material3.Text("GIF", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
               }
               return unit;
            }
         case 28:
            {
               Composer composer = (Composer) composerArg;
               if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                  composer.skipToGroupEnd();
               } else {
                  // Written with three ASCII dots, unlike the single ellipsis character in kind
                  // 21.
                  Material3.Text("Message...", null, AppColors.hintColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);
               }
               return unit;
            }
         default:
            {
               Composer composer = (Composer) composerArg;
               if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                  composer.skipToGroupEnd();
               } else {
                  // Reached by kind 29 and by any kind without a case, using labelColor at 12 sp.
                  Material3.Text("Reason (optional)", null, AppColors.labelColor, TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
               }
               return unit;
            }
      }
   }
}
