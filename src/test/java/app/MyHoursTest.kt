/*
 * Tests My Hours and its Time Off page, reached from the More tab after AppRule signs in with the
 * shared crew password. Each test acts in the UI, then checks the screen or reads entries and
 * availability back through ApiClient with the app's session. openTimeOff builds on openMyHours.
 * swipe drags a row 700 px left from its centre to trigger the row's swipe action.
 */
package app

import android.app.TimePickerDialog
import android.content.DialogInterface
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import ca.alsatec.timesheets.data.api.ApiClient
import ca.alsatec.timesheets.data.api.getMyAvailability
import ca.alsatec.timesheets.data.api.getMyEntries
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

/** My Hours from the More tab: my entries, deleting today's pending one, time off, availability. */
@RunWith(AndroidJUnit4::class)
class MyHoursTest {
    private val app = AppRule()
    @get:Rule val rules = app.rules
    private val compose get() = app.compose

    /**
     * Polls until no node has exactly this text, the counterpart of app.waitFor for disappearance.
     */
    private fun waitGone(text: String) =
        compose.waitUntil(30_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isEmpty() }

    private fun openMyHours(email: String) {
        app.signIn(email, "crew123")
        compose.onNode(hasText("More")).performClick()
        compose.onNode(hasText("My Hours")).performClick()
        // The Time Off button appearing marks My Hours as loaded.
        app.waitFor("Time Off")
    }

    private fun openTimeOff(email: String) {
        openMyHours(email)
        compose.onNode(hasText("Time Off")).performClick()
        app.waitFor("WEEKLY AVAILABILITY")
    }

    /**
     * Starts at the node's horizontal centre and ends 700 px to its left.
     */
    private fun swipe(text: String) = compose.onNode(hasText(text)).performTouchInput { swipeLeft(centerX, centerX - 700f) }

    @Test fun myHoursListsMyEntriesWithThePayPeriod() {
        openMyHours("cora@northshore.example")
        app.waitFor("Tom Becker")
        // The row shows hours with two decimals (8.50h), while the period total uses one (8.5h).
        assertTrue(app.shows("APPROVED") && app.shows("EST-0998") && app.shows("8.50h") && app.shows("8.5h in total"))
        // Another employee's entry must not be listed.
        assertTrue(!app.shows("Warehouse inventory"))
    }

    @Test fun swipingTodaysPendingEntryDeletesItAfterConfirming() {
        openMyHours("dev@northshore.example")
        app.waitFor("Truck inspection")
        swipe("Warehouse inventory") // yesterday's: it cannot be swiped away
        // Lets any dialog the swipe might open appear before the check.
        compose.waitForIdle()
        assertTrue(!app.shows("Delete Entry?"))
        swipe("Truck inspection")
        app.waitFor("Delete Entry?")
        compose.onNode(hasText("Delete")).performClick()
        waitGone("Truck inspection")
        // The server keeps only the older entry, confirming that the delete reached it.
        assertEquals(listOf("Warehouse inventory"), runBlocking { ApiClient.getMyEntries() }.map { it.notes })
    }

    @Test fun requestingTimeOffAndCancellingAPendingRequest() {
        openTimeOff("dev@northshore.example")
        app.waitFor("Family wedding")
        compose.onNode(hasText("Request time off")).performClick()
        compose.onNode(hasSetTextAction()).performTextInput("Dentist")
        compose.onNode(hasText("Submit")).performScrollTo().performClick()
        app.waitFor("Request time off") // the form closes once the request is in
        app.waitFor("Dentist")
        // Index 0 takes the first Cancel button in the list.
        compose.onAllNodesWithContentDescription("Cancel")[0].performScrollTo().performClick()
        waitGone("Family wedding")
        app.waitFor("Dentist") // the list comes back without the cancelled request
        assertTrue(!app.shows("Family wedding"))
    }

    @Test fun aPartialDayEndingBeforeItStartsCannotBeSubmitted() {
        openTimeOff("dev@northshore.example")
        compose.onNode(hasText("Request time off")).performClick()
        // The form's only toggle switches the request to a partial day, so the Until time can be
        // set.
        compose.onNode(isToggleable()).performClick()
        compose.onNode(hasText("Until")).performScrollTo().performClick()
        val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
        // Until is set to 08:00, which is expected to fall before the form's start time, so
        // validation rejects it.
        picker.updateTime(8, 0)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        app.waitFor("End time must be after start time")
        picker.dismiss()
    }

    @Test fun savingMyWeeklyAvailability() {
        openTimeOff("cora@northshore.example")
        app.waitFor("Only available: Mon, Tue, Wed, Thu, Fri")
        // The F chip toggles Friday off, and the summary line updates before anything is saved.
        compose.onNode(hasText("F")).performClick()
        app.waitFor("Only available: Mon, Tue, Wed, Thu")
        compose.onNode(hasText("Save")).performClick()
        // Waits until neither the Save nor the Saving... label shows, so the save is no longer
        // offered or pending.
        compose.waitUntil(30_000) { !app.shows("Save") && !app.shows("Saving...") }
        // The server returns availability as lowercase three-letter day codes.
        assertEquals(listOf("mon", "tue", "wed", "thu"), runBlocking { ApiClient.getMyAvailability() })
    }
}
