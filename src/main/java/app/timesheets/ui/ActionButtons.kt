/*
 * Holds seventeen shared label lambdas for buttons and list headers. Each is a single
 * ActionButtons instance whose kind picks one branch of invoke. A caller passes an instance where
 * a three-argument content function is expected. invoke ignores the row scope, takes a Composer
 * and the changed flags, and then either draws a Material3 Text (or ItemHeader for kind 13) or
 * tells the composer to skip the group. Several kinds draw the same label with the same arguments.
 */
package app.timesheets.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.timesheets.ui.theme.AppColors
import standin.Material3
import standin.Units

// Button label content lambdas; [kind] selects which label is drawn.
class ActionButtons(@JvmField val kind: Int) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Each constant is built once, when the companion is first used, so every reference shares one
     * instance. The number passed is the kind matched in invoke. Names ending in A, B or C are
     * separate kinds that draw the same or a similar label.
     */
    companion object {
        @JvmField val REJECT_BUTTON_A = ActionButtons(0)
        @JvmField val CANCEL_OUTLINED_A = ActionButtons(1)
        @JvmField val EDIT_OUTLINED = ActionButtons(2)
        @JvmField val APPROVE_BUTTON_A = ActionButtons(3)
        @JvmField val REJECT_BUTTON_B = ActionButtons(4)
        @JvmField val CANCEL_OUTLINED_B = ActionButtons(5)
        @JvmField val APPROVE_BUTTON_B = ActionButtons(6)
        @JvmField val DELETE_TEXT_A = ActionButtons(7)
        @JvmField val CANCEL_TEXT_A = ActionButtons(8)
        @JvmField val ADD_BUTTON = ActionButtons(9)
        @JvmField val DELETE_TEXT_B = ActionButtons(10)
        @JvmField val CANCEL_TEXT_B = ActionButtons(11)
        @JvmField val CANCEL_TEXT_C = ActionButtons(12)
        @JvmField val ITEM_HEADER = ActionButtons(13)
        /**
         * Kind 14 draws a section heading rather than a button label.
         */
        @JvmField val CUSTOM_ITEMS = ActionButtons(14)
        @JvmField val ADD_TONAL_BUTTON = ActionButtons(15)
        /**
         * Kind 16 has no branch of its own and reaches the else branch. That branch also catches
         * any kind outside 0..15, so an unexpected value draws the plus sign instead of failing.
         */
        @JvmField val ADD_PLUS_TEXT = ActionButtons(16)
    }

    /**
     * The label is drawn unless (changed and 0x11) xor 0x10 is zero and composer.skipping is true;
     * infix and and xor apply left to right. Example: changed 0x10 gives 0x10 xor 0x10 = 0, so
     * drawing depends on skipping; changed 0x11 gives 0x01, so the label is drawn.
     */
    override fun invoke(rowScope: Any?, composerArg: Any?, changedArg: Any?): Any? = when (kind) {
        // Both arguments are cast without checks. A composer that isn't a Composer, or a changed
        // value that isn't a Number, throws ClassCastException before anything is drawn. Kind 0
        // draws the reject label at 12 sp, SemiBold, with 0L in the colour slot. Kind 4 makes the
        // identical call.
        0 -> { val composer = composerArg as Composer; val changed = (changedArg as Number).toInt(); if ((changed and 0x11 xor 0x10) != 0 || !composer.skipping) { Material3.Text("✗ Reject", null, 0L, Units.sp(12), null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131030) } else { composer.skipToGroupEnd() } }
        // Cancel is tinted with AppColors.secondaryActionColor and has 0L in the size slot. Kind 5
        // makes the identical call.
        1 -> { val composer = composerArg as Composer; val changed = (changedArg as Number).toInt(); if ((changed and 0x11 xor 0x10) != 0 || !composer.skipping) { Material3.Text("Cancel", null, AppColors.secondaryActionColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066) } else { composer.skipToGroupEnd() } }
        // Edit uses the same tint at 12 sp. The plus label in the else branch differs only in its
        // text and its 16 sp size.
        2 -> { val composer = composerArg as Composer; val changed = (changedArg as Number).toInt(); if ((changed and 0x11 xor 0x10) != 0 || !composer.skipping) { Material3.Text("Edit", null, AppColors.secondaryActionColor, Units.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058) } else { composer.skipToGroupEnd() } }
        // Approve matches the reject call of kind 0 except for its text. Kind 6 makes the
        // identical call.
        3 -> { val composer = composerArg as Composer; val changed = (changedArg as Number).toInt(); if ((changed and 0x11 xor 0x10) != 0 || !composer.skipping) { Material3.Text("✓ Approve", null, 0L, Units.sp(12), null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131030) } else { composer.skipToGroupEnd() } }
        4 -> { val composer = composerArg as Composer; val changed = (changedArg as Number).toInt(); if ((changed and 0x11 xor 0x10) != 0 || !composer.skipping) { Material3.Text("✗ Reject", null, 0L, Units.sp(12), null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131030) } else { composer.skipToGroupEnd() } }
        5 -> { val composer = composerArg as Composer; val changed = (changedArg as Number).toInt(); if ((changed and 0x11 xor 0x10) != 0 || !composer.skipping) { Material3.Text("Cancel", null, AppColors.secondaryActionColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066) } else { composer.skipToGroupEnd() } }
        6 -> { val composer = composerArg as Composer; val changed = (changedArg as Number).toInt(); if ((changed and 0x11 xor 0x10) != 0 || !composer.skipping) { Material3.Text("✓ Approve", null, 0L, Units.sp(12), null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131030) } else { composer.skipToGroupEnd() } }
        // Delete is drawn in AppColors.deleteActionColor. Kind 10 makes the identical call.
        7 -> { val composer = composerArg as Composer; val changed = (changedArg as Number).toInt(); if ((changed and 0x11 xor 0x10) != 0 || !composer.skipping) { Material3.Text("Delete", null, AppColors.deleteActionColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066) } else { composer.skipToGroupEnd() } }
        // Only the text is given here; the colour and size slots hold 0L. Kind 11 makes the
        // identical call.
        8 -> { val composer = composerArg as Composer; val changed = (changedArg as Number).toInt(); if ((changed and 0x11 xor 0x10) != 0 || !composer.skipping) { Material3.Text("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070) } else { composer.skipToGroupEnd() } }
        // Add is drawn SemiBold with no colour or size given. Kind 15 makes the identical call.
        9 -> { val composer = composerArg as Composer; val changed = (changedArg as Number).toInt(); if ((changed and 0x11 xor 0x10) != 0 || !composer.skipping) { Material3.Text("Add", null, 0L, 0L, null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131038) } else { composer.skipToGroupEnd() } }
        10 -> { val composer = composerArg as Composer; val changed = (changedArg as Number).toInt(); if ((changed and 0x11 xor 0x10) != 0 || !composer.skipping) { Material3.Text("Delete", null, AppColors.deleteActionColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066) } else { composer.skipToGroupEnd() } }
        11 -> { val composer = composerArg as Composer; val changed = (changedArg as Number).toInt(); if ((changed and 0x11 xor 0x10) != 0 || !composer.skipping) { Material3.Text("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070) } else { composer.skipToGroupEnd() } }
        // Kind 12 differs from the Cancel of kinds 8 and 11 by using AppColors.cancelActionColor
        // and Medium weight.
        12 -> { val composer = composerArg as Composer; val changed = (changedArg as Number).toInt(); if ((changed and 0x11 xor 0x10) != 0 || !composer.skipping) { Material3.Text("Cancel", null, AppColors.cancelActionColor, 0L, null, FontWeight.Medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196998, 0, 131034) } else { composer.skipToGroupEnd() } }
        // This branch passes 0 to ItemHeader rather than forwarding the changed value it received.
        13 -> { val composer = composerArg as Composer; val changed = (changedArg as Number).toInt(); if ((changed and 0x11 xor 0x10) != 0 || !composer.skipping) { ItemHeader(composer, 0) } else { composer.skipToGroupEnd() } }
        // This is the only label with a modifier, giving 10 dp of top padding. It is Bold 10 sp
        // text in sectionHeaderColor, with sp(1.4) in the eighth argument slot.
        14 -> { val composer = composerArg as Composer; val changed = (changedArg as Number).toInt(); if ((changed and 0x11 xor 0x10) != 0 || !composer.skipping) { Material3.Text("CUSTOM ITEMS", Modifier.padding(top = 10.dp), AppColors.sectionHeaderColor, Units.sp(10), null, FontWeight.Bold, null, Units.sp(1.4), null, null, 0L, 0, false, 0, 0, null, null, composer, 12783030, 0, 130896) } else { composer.skipToGroupEnd() } }
        15 -> { val composer = composerArg as Composer; val changed = (changedArg as Number).toInt(); if ((changed and 0x11 xor 0x10) != 0 || !composer.skipping) { Material3.Text("Add", null, 0L, 0L, null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131038) } else { composer.skipToGroupEnd() } }
        else -> { val composer = composerArg as Composer; val changed = (changedArg as Number).toInt(); if ((changed and 0x11 xor 0x10) != 0 || !composer.skipping) { Material3.Text("+", null, AppColors.secondaryActionColor, Units.sp(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058) } else { composer.skipToGroupEnd() } }
    }
}
