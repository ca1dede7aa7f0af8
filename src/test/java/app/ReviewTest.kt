package app

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.timesheets.ui.TenantSelectAction
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** The Review tab: team timesheets, edits, added entries and time-off approvals (J23–J26). */
@RunWith(AndroidJUnit4::class)
class ReviewTest {
    private val app = AppRule()
    @get:Rule val rules = app.rules
    private val compose get() = app.compose

    private fun waitFor(text: String) =
        compose.waitUntil(30_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    private fun tap(text: String) = compose.onAllNodes(hasText(text) and hasClickAction()).onLast().performClick()

    private fun type(label: String, text: String) =
        compose.onAllNodes(hasSetTextAction() and hasText(label)).onLast().performTextInput(text)

    private fun openReview() {
        waitFor("Sign In")
        type("Email", "marco@northshore.example")
        type("Password", "manager123")
        tap("Sign In")
        waitFor("Review")
        tap("Review")
        waitFor("Dev Patel")
    }

    @Test fun periodFilterAndApproveOrRejectAnEntry() {
        openReview()
        tap("Today")
        waitFor("No entries for this period")
        tap("7 days")
        waitFor("Dev Patel")
        tap("Dev Patel")
        waitFor("PENDING")
        tap("✓")
        waitFor("APPROVED")
        tap(" x ")
        waitFor("REJECTED")
    }

    @Test fun editAnEntryWithTheJobAutocomplete() {
        openReview()
        tap("Dev Patel")
        tap("📄")
        tap("Edit")
        compose.onAllNodes(hasSetTextAction() and hasText("Logout time (HH:MM)")).onLast().performTextReplacement("16:00")
        compose.onAllNodes(hasSetTextAction() and hasText("Notes")).onLast().performTextReplacement("")
        type("Job — type customer name or EST-", "Lena")
        waitFor("Lena Ortiz")
        tap("Lena Ortiz")
        tap("Save")
        waitFor("Entry updated")
        waitFor("09:00 → 16:00")
        waitFor("Job: EST-1001 · Lena Ortiz")
        assertTrue(compose.onAllNodes(hasText("Warehouse inventory")).fetchSemanticsNodes().isEmpty())
    }

    @Test fun addAnEntryForSomeoneWhoForgotToClockIn() {
        openReview()
        tap("Add entry")
        tap("Select employee…")
        tap("Marco Bellini")
        type("Login (HH:MM)", "8am")
        type("Logout (HH:MM)", "12:30")
        tap("Add Entry")
        waitFor("Expected an HH:mm time: 8am")
        compose.onAllNodes(hasSetTextAction() and hasText("Login (HH:MM)")).onLast().performTextReplacement("08:00")
        tap("Add Entry")
        waitFor("Entry added")
        waitFor("08:00 → 12:30")
    }

    @Test fun addingWithNoEmployeePickedSaysSo() {
        val messages = mutableListOf<Any?>()
        val submitting = mutableStateOf(false)
        val text = { mutableStateOf("") }
        TenantSelectAction({ m: Any? -> messages += m }, CoroutineScope(EmptyCoroutineContext), mutableStateOf(null), submitting, {},
            text(), text(), text(), text(), text()).invoke()
        assertEquals(listOf("Pick an employee"), messages)
        assertEquals(false, submitting.value)
    }

    @Test fun approveTimeOff() {
        openReview()
        tap("Time off")
        waitFor("Family wedding")
        tap("Approve")
        waitFor("Time off approved")
        waitFor("APPROVED")
    }
}
