/*
 * Exercises the Jobs tab through the real sign-in form rather than AppRule.signIn. openJobs types
 * the credentials, waits for the tab bar and opens Jobs, and each test then works on the job
 * cards. manageCrewOf, shared by the two crew tests, scrolls a card into view, expands it and
 * opens its crew editor. One crew test also reads the saved crew back through ApiClient to confirm
 * the server kept it.
 */
package app

import android.content.Intent
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.test.ext.junit.runners.AndroidJUnit4
import ca.alsatec.timesheets.data.api.ApiClient
import ca.alsatec.timesheets.data.api.getAllScheduledJobs
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The Jobs tab: the user's jobs and a map for an address, answering an assignment, the crew. */
@RunWith(AndroidJUnit4::class)
class JobsTest {
    private val app = AppRule()
    @get:Rule val rules = app.rules
    private val compose get() = app.compose

    /**
     * substring defaults to false, so by default the whole node text must equal the argument.
     */
    private fun waitFor(text: String, substring: Boolean = false) =
        compose.waitUntil(30_000) { compose.onAllNodes(hasText(text, substring)).fetchSemanticsNodes().isNotEmpty() }

    private fun shows(text: String, substring: Boolean = false) =
        compose.onAllNodes(hasText(text, substring)).fetchSemanticsNodes().isNotEmpty()

    private fun openJobs(email: String, password: String) {
        waitFor("Sign In")
        // Each field is matched by its label together with a set-text action, so plain text with
        // the same words is not typed into.
        compose.onNode(hasSetTextAction() and hasText("Email")).performTextInput(email)
        compose.onNode(hasSetTextAction() and hasText("Password")).performTextInput(password)
        compose.onNode(hasText("Sign In")).performClick()
        // Waiting for the Jobs tab confirms that sign-in finished before the tab is clicked.
        waitFor("Jobs")
        compose.onNode(hasText("Jobs")).performClick()
    }

    /** Opens the crew sheet of the job for [customer], a job further down the list. */
    private fun manageCrewOf(customer: String, today: String) {
        // today is a customer expected near the top of the list, used only as the sign that the
        // list has loaded.
        waitFor(today)
        compose.onNode(hasScrollAction()).performScrollToNode(hasText(customer))
        compose.onNode(hasText(customer)).performClick()
        // Once the card expands, Show less marks its bottom. Scrolling there brings Manage Crew on
        // screen, and onLast picks the button when more than one card shows one.
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("Show less"))
        compose.onAllNodes(hasText("Manage Crew")).onLast().performClick()
        waitFor("Edit Crew")
    }

    @Test fun theUsersJobsListAndAnAddressOpensInAMapsApp() {
        openJobs("cora@northshore.example", "crew123")
        waitFor("Lena Ortiz")
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("Raj Mehta"))
        // A customer whose job is not assigned to this user must not be listed.
        assertTrue(!shows("Greta Holm"))
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("12 Birch St"))
        compose.onNode(hasText("12 Birch St")).performClick()
        // Robolectric captures the outgoing intent instead of opening a maps app.
        val opened = shadowOf(compose.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // A geo:0,0 URI with a q query asks a maps app to search the address, with the spaces
        // percent-encoded as %20.
        assertEquals("geo:0,0?q=12%20Birch%20St", opened.dataString)
    }

    @Test fun aPendingAssignmentIsAcceptedAndTheCardUpdates() {
        openJobs("dev@northshore.example", "crew123")
        waitFor("Accept")
        // Before acceptance the card offers no chat.
        assertTrue(!shows("Open job chat"))
        compose.onNode(hasText("Accept")).performClick()
        waitFor("Job accepted!")
        waitFor("Open job chat")
        assertTrue(!shows("Accept"))
    }

    @Test fun anAdminSavesTheCrewAnywayOverAScheduleConflict() {
        openJobs("ada@northshore.example", "admin123")
        manageCrewOf("Raj Mehta", today = "Lena Ortiz")
        waitFor("Dev Patel")
        // Adding a crew member who has time off that day makes Save raise the conflict dialog.
        compose.onNode(hasText("Dev Patel")).performClick()
        compose.onNode(hasText("Save")).performClick()
        waitFor("Scheduling conflict")
        assertTrue(shows("Dev Patel: Time off", substring = true))
        compose.onNode(hasText("Save anyway")).performClick()
        waitFor("Crew updated")
        // Reading the jobs back confirms that the server stored both members. Sorting makes the
        // check independent of order.
        val crew = runBlocking { ApiClient.getAllScheduledJobs() }.first { it.estimate_number == "EST-1002" }.crew.orEmpty()
        assertEquals(listOf("Cora Nakamura", "Dev Patel"), crew.map { it.employee_name }.sorted())
    }

    @Test fun savingAnEmptyCrewAsksForACrewMember() {
        openJobs("hana@harbourline.example", "admin123")
        manageCrewOf("Noah Brandt", today = "Mia Laurent")
        waitFor("Sam Okafor")
        // Save with nobody picked is expected to be refused with a prompt.
        compose.onNode(hasText("Save")).performClick()
        waitFor("Pick at least one crew member")
    }
}
