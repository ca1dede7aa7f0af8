/*
 * Each test signs in with a role, opens the job numbered EST-1001 from the Jobs tab, edits one
 * supply screen with its + buttons and text fields, and saves. The result is then checked in two
 * places. ApiClient's own calls read back what the backend stored, and lastChatMessage reads the
 * last message the backend recorded in that job's chat. jobId and lastChatMessage are called only
 * after openFromTodaysJob, when sign-in has already happened.
 */
package app

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.test.ext.junit.runners.AndroidJUnit4
import ca.alsatec.timesheets.data.api.ApiClient
import ca.alsatec.timesheets.data.api.getAllScheduledJobs
import ca.alsatec.timesheets.data.api.getJobSupplies
import ca.alsatec.timesheets.data.api.getSupplyRequests
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** Supplies of a job from its card on the Jobs tab: the list to get and what was used, with fees. */
@RunWith(AndroidJUnit4::class)
class SuppliesTest {
    private val app = AppRule()
    @get:Rule val rules = app.rules
    private val compose get() = app.compose

    /** Signs in, opens today's job EST-1001 on the Jobs tab and taps its [action] row. */
    private fun openFromTodaysJob(email: String, password: String, action: String) {
        app.signIn(email, password)
        compose.onNode(hasText("Jobs")).performClick()
        // Waiting for the text first means the job card has loaded before any scrolling is tried.
        app.waitFor(action)
        // The row can sit below the visible part of the list, so the first scrollable node is
        // scrolled until the row is in view before the tap.
        compose.onNode(hasScrollAction()).performScrollToNode(hasText(action))
        // Adding hasClickAction skips any non-tappable node that shows the same words.
        compose.onNode(hasText(action) and hasClickAction()).performClick()
    }

    /**
     * first throws NoSuchElementException if no scheduled job has this estimate number, which
     * fails the test.
     */
    private fun jobId() = runBlocking { ApiClient.getAllScheduledJobs() }.first { it.estimate_number == "EST-1001" }.id

    /**
     * This always taps the first clickable "+", the first item's row, so tapPlus(2) leaves that
     * item at 2.
     */
    private fun tapPlus(times: Int) = repeat(times) { compose.onAllNodes(hasText("+") and hasClickAction())[0].performClick() }

    /**
     * Each chat entry is a pair of message kind and text, as the assertions below compare; last()
     * throws on an empty chat.
     */
    private fun lastChatMessage() = app.backend.server.jobChat(jobId()).last()

    @Test fun anAdminSetsTheSuppliesToGetWithACustomItemAndTheListGoesToTheJobChat() {
        openFromTodaysJob("ada@northshore.example", "admin123", "Supplies to get")
        app.waitFor("Small box")
        tapPlus(2)
        compose.onNode(hasSetTextAction() and hasText("Add your own item…")).performTextInput("Piano dolly")
        compose.onNode(hasText("Add") and hasClickAction()).performClick()
        app.waitFor("Piano dolly")
        // The count is of lines, not units: Small box at 2 plus Piano dolly at 1 gives 2 items,
        // though 3 units.
        compose.onNode(hasText("Save list (2 items)")).performClick()
        app.waitFor("Supply list saved")
        val items = runBlocking { ApiClient.getSupplyRequests(jobId()) }.items
        // A custom item is stored with a "custom:" id made from its name, as "Piano dolly" becomes
        // "custom:piano-dolly", after the catalogue items, in the order added.
        assertEquals(listOf("box-small" to 2, "custom:piano-dolly" to 1), items.map { it.supply_id to it.quantity })
        assertEquals("supply_list" to "Supply list:\n2 × Small box\n1 × Piano dolly", lastChatMessage())
    }

    @Test fun aCrewMemberLogsTheSuppliesUsedAndADumpFeeAndTheSummaryGoesToTheJobChat() {
        openFromTodaysJob("cora@northshore.example", "crew123", "Supplies used")
        // This waits until the screen has loaded with nothing counted before the taps.
        app.waitFor("Total units: 0")
        tapPlus(3)
        // The first text field is the dump fee, as the stored dump_fee and the "Dump fee" chat
        // line below show.
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("45")
        app.waitFor("Fees $45.00")
        compose.onNode(hasText("Save") and hasClickAction()).performClick()
        // The save is taken as finished once the screen no longer shows the count it had before
        // saving.
        compose.waitUntil(30_000) { !app.shows("Total units: 3") }
        val used = runBlocking { ApiClient.getJobSupplies(jobId()) }
        assertEquals(3, used.items.first { it.supply_id == "box-small" }.quantity)
        assertEquals(45.0, used.dump_fee!!, 0.0)
        // The total is traced as 3 × 2.50 = 7.50 for the boxes, plus the 45.00 dump fee, giving
        // 52.50.
        assertEquals("Supplies used:\n3 × Small box @ $2.50\nDump fee $45.00\nTotal $52.50", lastChatMessage().second)
    }

    @Test fun aFeeThatIsNotANumberCountsAsNoneAndOneWithACommaAsDecimal() {
        openFromTodaysJob("cora@northshore.example", "crew123", "Supplies used")
        app.waitFor("Total units: 0")
        // The second field is the truck rental fee: "$12,50" has its dollar sign dropped and its
        // comma read as a decimal point, giving 12.5.
        compose.onAllNodes(hasSetTextAction())[1].performTextInput("$12,50")
        // The third field is the fuel fee: "abc" is not a number, so no fee is stored and fuel_fee
        // reads back as null.
        compose.onAllNodes(hasSetTextAction())[2].performTextInput("abc")
        app.waitFor("Fees $12.50")
        compose.onNode(hasText("Save") and hasClickAction()).performClick()
        compose.waitUntil(30_000) { !app.shows("Fees $12.50") }
        val used = runBlocking { ApiClient.getJobSupplies(jobId()) }
        assertEquals(12.5, used.truck_rental_fee!!, 0.0)
        assertNull(used.fuel_fee)
        // With no boxes and only the truck rental counted, the total equals that one fee, 12.50.
        assertTrue(lastChatMessage().second.endsWith("Truck rental $12.50\nTotal $12.50"))
    }
}
