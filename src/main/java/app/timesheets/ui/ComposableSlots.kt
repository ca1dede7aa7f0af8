/*
 * Maps an integer mode to one fixed piece of Compose UI. Each companion value wraps a mode from 0
 * to 29, and calling that value as a function runs invoke, whose when block emits that mode's
 * text, spacer, box or section. The scope argument matters only for mode 22, which reads it as
 * padding; the other modes ignore it. Java callers reach the same instances through the static
 * fields, and three of them also come prewrapped as RowScope lambdas for button content. Any mode
 * without its own branch, including 29, falls through to the Sign Out label.
 */
package app.timesheets.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.timesheets.ui.theme.AppColors

// Shared composable content for buttons, cards and list items; each instance renders the slot selected by mode.
class ComposableSlots(val mode: Int) {
    /**
     * Each value is a shared instance that holds only its mode, so these numbers must match the
     * branches in invoke; renumbering one without the other changes what that slot shows.
     */
    companion object {
        val CopyLabel = ComposableSlots(0)
        val InfoLabel = ComposableSlots(1)
        val CloseMutedLabel = ComposableSlots(2)
        val ReportLabel = ComposableSlots(3)
        val CloseSecondaryLabel = ComposableSlots(4)
        val ClosePrimaryLabel = ComposableSlots(5)
        val CrewHeader = ComposableSlots(6)
        val NoCrewMessage = ComposableSlots(7)
        val AdminsSection = ComposableSlots(8)
        val SaveTimeLabel = ComposableSlots(9)
        val CancelLabel = ComposableSlots(10)
        val SecondCancelLabel = ComposableSlots(11)
        val ShortListSpacer = ComposableSlots(12)
        val LocationPermissionNotice = ComposableSlots(13)
        val AcceptLabel = ComposableSlots(14)
        val DeclineLabel = ComposableSlots(15)
        val SaveAnywayLabel = ComposableSlots(16)
        val ThirdCancelLabel = ComposableSlots(17)
        val OutlinedCancelLabel = ComposableSlots(18)
        val SignInLabel = ComposableSlots(19)
        val GoogleSignInLabel = ComposableSlots(20)
        val FourthCancelLabel = ComposableSlots(21)
        val TimesheetContent = ComposableSlots(22)
        val TimeOffItem = ComposableSlots(23)
        val EmptyTimeEntries = ComposableSlots(24)
        val DeleteSwipeBackground = ComposableSlots(25)
        val TallListSpacer = ComposableSlots(26)
        val DeleteLabel = ComposableSlots(27)
        val PlainCancelLabel = ComposableSlots(28)
        /**
         * Sign out's 29 has no branch of its own in invoke and renders through the else case.
         */
        val SignOutLabel = ComposableSlots(29)

        // The slots as static fields, for the Java lambda holders (ButtonLambdas, FieldLambdas,
        // SignInLambdas and the like), each under its slot's name.
        @JvmField val closeSecondaryLabel = CloseSecondaryLabel
        /**
         * These copies must stay below the values they read. Companion properties initialize in
         * declaration order, so a field moved above its source would hold null when read.
         */
        @JvmField val reportLabel = ReportLabel
        @JvmField val closePrimaryLabel = ClosePrimaryLabel
        @JvmField val crewHeader = CrewHeader
        @JvmField val noCrewMessage = NoCrewMessage
        @JvmField val adminsSection = AdminsSection
        @JvmField val saveTimeLabel = SaveTimeLabel
        @JvmField val cancelLabel = CancelLabel
        @JvmField val secondCancelLabel = SecondCancelLabel
        @JvmField val shortListSpacer = ShortListSpacer
        @JvmField val locationPermissionNotice = LocationPermissionNotice
        @JvmField val acceptLabel = AcceptLabel
        @JvmField val declineLabel = DeclineLabel
        @JvmField val saveAnywayLabel = SaveAnywayLabel
        @JvmField val thirdCancelLabel = ThirdCancelLabel
        @JvmField val outlinedCancelLabel = OutlinedCancelLabel
        @JvmField val signInLabel = SignInLabel
        @JvmField val googleSignInLabel = GoogleSignInLabel
        @JvmField val fourthCancelLabel = FourthCancelLabel
        @JvmField val timesheetContent = TimesheetContent
        @JvmField val timeOffItem = TimeOffItem
        @JvmField val emptyTimeEntries = EmptyTimeEntries
        @JvmField val deleteSwipeBackground = DeleteSwipeBackground
        @JvmField val tallListSpacer = TallListSpacer
        @JvmField val deleteLabel = DeleteLabel
        @JvmField val plainCancelLabel = PlainCancelLabel
        @JvmField val signOutLabel = SignOutLabel
        /** The message menu's Copy, Info and Close labels as the button contents MenuIcons holds. */
        @JvmField val copyLabelContent: @Composable RowScope.() -> Unit = { CopyLabel(this) }
        @JvmField val infoLabelContent: @Composable RowScope.() -> Unit = { InfoLabel(this) }
        @JvmField val closeMutedLabelContent: @Composable RowScope.() -> Unit = { CloseMutedLabel(this) }
    }

    @Composable
    operator fun invoke(scope: Any) {
        when (mode) {
            0 -> {
                Text("Copy", color = AppColors.Secondary)
            }
            1 -> {
                Text("Info", color = AppColors.Primary)
            }
            2 -> {
                Text("Close", color = AppColors.Muted)
            }
            3 -> {
                Text("Report", color = AppColors.Danger, fontWeight = FontWeight.SemiBold)
            }
            4 -> {
                Text("Close", color = AppColors.Secondary)
            }
            5 -> {
                Text("Close", color = AppColors.Primary)
            }
            6 -> {
                Text(
                    "CREW",
                    color = AppColors.Primary,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = 1.sp
                )
                // The 6 dp gap belongs to the slot, so it follows the header wherever the slot is
                // placed.
                Spacer(modifier = Modifier.height(6.dp))
            }
            7 -> {
                Text("No crew assigned", color = AppColors.Muted, fontSize = 12.sp)
            }
            8 -> {
                // The section opens with a 10 dp gap, then the header, a 6 dp gap and three
                // contact rows separated by 4 dp each, for 24 dp of spacers in all.
                Spacer(modifier = Modifier.height(10.dp))
                Text(
                    "ADMINS",
                    color = AppColors.Secondary,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = 1.sp
                )
                Spacer(modifier = Modifier.height(6.dp))
                // contactHeader takes a name and an address for each fixed row; adding a row means
                // adding a call and its 4 dp spacer here.
                contactHeader("Alex", "alex@company.example")
                Spacer(modifier = Modifier.height(4.dp))
                contactHeader("Sam", "sam@company.example")
                Spacer(modifier = Modifier.height(4.dp))
                contactHeader("Jordan", "jordan@company.example")
            }
            9 -> {
                Text("Save time", color = AppColors.Primary, fontWeight = FontWeight.SemiBold)
            }
            // Modes 10, 11, 17 and 21 render the same muted Cancel, while 18 and 28 differ only in
            // color.
            10 -> {
                Text("Cancel", color = AppColors.Muted)
            }
            11 -> {
                Text("Cancel", color = AppColors.Muted)
            }
            12 -> {
                Spacer(modifier = Modifier.height(40.dp))
            }
            13 -> {
                Text("Location permission required to clock in", modifier = Modifier.padding(12.dp), color = AppColors.Warning, fontSize = 13.sp)
            }
            14 -> {
                Text("✓ Accept", fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
            }
            15 -> {
                Text("✗ Decline", fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
            }
            16 -> {
                Text("Save anyway", color = AppColors.Warning, fontWeight = FontWeight.SemiBold)
            }
            17 -> {
                Text("Cancel", color = AppColors.Muted)
            }
            18 -> {
                Text("Cancel", color = AppColors.Neutral)
            }
            19 -> {
                Text("Sign In", fontWeight = FontWeight.SemiBold)
            }
            20 -> {
                Text("Sign in with Google", fontWeight = FontWeight.SemiBold)
            }
            21 -> {
                Text("Cancel", color = AppColors.Muted)
            }
            22 -> {
                // The cast throws ClassCastException unless the caller passes PaddingValues, so
                // mode 22 must only be invoked with the padding from its enclosing screen.
                val paddingValues = scope as PaddingValues
                // fillMaxSize comes before padding, so the box takes the full space and insets its
                // content by the given padding; for example, a 56 dp top value moves
                // timesheetScreen down 56 dp.
                Box(modifier = Modifier.fillMaxSize().padding(paddingValues), contentAlignment = Alignment.TopStart) {
                    timesheetScreen()
                }
            }
            23 -> {
                // The 8 dp spacers above and below keep TimeOffSection 8 dp from its neighbours in
                // the caller's layout.
                Spacer(modifier = Modifier.height(8.dp))
                TimeOffSection()
                Spacer(modifier = Modifier.height(8.dp))
            }
            24 -> {
                // Full width with 40 dp vertical padding centers the message in a band 80 dp
                // taller than the text.
                Box(modifier = Modifier.fillMaxWidth().padding(vertical = 40.dp), contentAlignment = Alignment.Center) {
                    Text("No time entries yet", color = AppColors.Muted)
                }
            }
            25 -> {
                // Background is applied before padding, so the 20 percent Danger tint covers the
                // whole swipe area while only the icon is inset 20 dp from the end edge.
                Box(
                    modifier = Modifier.fillMaxSize().background(AppColors.Danger.copy(alpha = 0.2f)).padding(end = 20.dp),
                    contentAlignment = Alignment.CenterEnd
                ) {
                    Icon(Icons.Filled.Delete, "Delete", tint = AppColors.Danger)
                }
            }
            26 -> {
                // At 80 dp, this spacer is twice the height of the short spacer in mode 12.
                Spacer(modifier = Modifier.height(80.dp))
            }
            27 -> {
                Text("Delete", color = AppColors.Danger)
            }
            28 -> {
                Text("Cancel")
            }
            else -> {
                // The else branch catches 29 and any unlisted mode, so an out-of-range value shows
                // Sign Out rather than failing.
                Text("Sign Out", modifier = Modifier.padding(vertical = 4.dp), fontWeight = FontWeight.Medium)
            }
        }
    }
}
