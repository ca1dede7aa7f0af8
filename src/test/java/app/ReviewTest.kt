/*
 * Exercises the Review tab as the manager account. openReview signs in through the form and opens
 * the tab, and most tests then approve, reject, edit or add entries and wait for the resulting
 * text. Two tests bypass the full screen. One replaces the activity's content with
 * SuggestionCardContent alone, to test scrolling to the last suggestion. The other invokes
 * PickAndSubmitAction directly, with a recording callback and empty field states.
 */
package app

import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.timesheets.ui.SuggestionCardContent
import app.timesheets.ui.PickAndSubmitAction
import ca.alsatec.timesheets.data.api.EstimateSuggestion
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** The Review tab: team timesheets, edits, added entries and time-off approvals. */
@RunWith(AndroidJUnit4::class)
class ReviewTest {
    private val app = AppRule()
    @get:Rule val rules = app.rules
    private val compose get() = app.compose

    /** Clicks the last clickable node showing text, wherever the list has scrolled it. */
    private fun tap(text: String) = compose.onAllNodes(hasText(text) and hasClickAction()).onLast()
        .performSemanticsAction(SemanticsActions.OnClick)

    /**
     * onLast takes the last matching field when more than one shows the label.
     */
    private fun type(label: String, text: String) =
        compose.onAllNodes(hasSetTextAction() and hasText(label)).onLast().performTextInput(text)

    private fun openReview() {
        app.waitFor("Sign In")
        type("Email", "marco@northshore.example")
        type("Password", "manager123")
        tap("Sign In")
        app.waitFor("Review")
        tap("Review")
        app.waitFor("Dev Patel")
    }

    @Test fun periodFilterAndApproveOrRejectAnEntry() {
        openReview()
        // The Today filter hides an employee whose entries are older, and 7 days brings them back.
        tap("Today")
        compose.waitUntil(30_000) { !app.shows("Sam Okafor") }
        tap("7 days")
        app.waitFor("Sam Okafor")
        tap("Sam Okafor")
        // The number of APPROVED badges before the click, so the wait below needs exactly one
        // more.
        val approved = compose.onAllNodes(hasText("APPROVED")).fetchSemanticsNodes().size
        tap("✓")
        compose.waitUntil(30_000) { compose.onAllNodes(hasText("APPROVED")).fetchSemanticsNodes().size == approved + 1 }
        // hasText matches whole text here, so the spaces make this match only the reject button's
        // label.
        tap(" x ")
        app.waitFor("REJECTED")
    }

    @Test fun editAnEntryWithTheJobAutocomplete() {
        openReview()
        tap("Sam Okafor")
        tap("📄")
        tap("Edit")
        // performTextReplacement overwrites the field's current value, whereas performTextInput
        // would insert into it.
        compose.onAllNodes(hasSetTextAction() and hasText("Logout time (HH:MM)")).onLast().performTextReplacement("16:00")
        compose.onAllNodes(hasSetTextAction() and hasText("Notes")).onLast().performTextReplacement("")
        // Substring matching, because the label continues past EST-.
        compose.onAllNodes(hasSetTextAction() and hasText("Job — type customer name or EST-", substring = true)).onLast()
            .performTextReplacement("Lena")
        app.waitFor("Lena Ortiz")
        tap("Lena Ortiz")
        tap("Save")
        app.waitFor("Entry updated")
        // The row shows login → logout with the new logout time.
        app.waitFor("08:15 → 16:00")
        app.waitFor("Job: EST-1001 · Lena Ortiz")
    }

    @Test fun everyJobSuggestionCanBeScrolledToAndPicked() {
        val picked = mutableListOf<String>()
        // Eight suggestions, EST-101 to EST-108, so the last one has to be scrolled to before it
        // can be clicked.
        val suggestions = mutableStateOf((1..8).map { EstimateSuggestion("EST-10$it", "Customer $it", "From $it", "To $it") })
        compose.runOnUiThread {
            (compose.activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).setContent {
                // The callback records each picked estimate number, so the assertion sees exactly
                // the one clicked.
                SuggestionCardContent({ picked += it.estimate_number }, suggestions, mutableStateOf(null), mutableStateOf(null), mutableStateOf(null))
            }
        }
        compose.onNode(hasText("EST-108")).performScrollTo().performClick()
        assertEquals(listOf("EST-108"), picked)
    }

    @Test fun addAnEntryForSomeoneWhoForgotToClockIn() {
        openReview()
        tap("Add entry")
        tap("Select employee…")
        tap("Marco Bellini")
        // 8am is not HH:mm, so the first Add Entry is expected to fail with that message.
        type("Login (HH:MM)", "8am")
        type("Logout (HH:MM)", "12:30")
        tap("Add Entry")
        app.waitFor("Expected an HH:mm time: 8am")
        compose.onAllNodes(hasSetTextAction() and hasText("Login (HH:MM)")).onLast().performTextReplacement("08:00")
        tap("Add Entry")
        app.waitFor("Entry added")
        app.waitFor("08:00 → 12:30")
    }

    @Test fun addingWithNoEmployeePickedSaysSo() {
        val messages = mutableListOf<Any?>()
        val submitting = mutableStateOf(false)
        // A factory, so each of the five text fields gets its own empty state.
        val text = { mutableStateOf("") }
        // With a null employee state, invoke is expected to report the problem through the
        // callback and start no submission.
        PickAndSubmitAction({ m: Any? -> messages += m }, CoroutineScope(EmptyCoroutineContext), mutableStateOf(null), submitting, {},
            text(), text(), text(), text(), text()).invoke()
        assertEquals(listOf("Pick an employee"), messages)
        // submitting stays false, so no submission was started.
        assertEquals(false, submitting.value)
    }

    @Test fun approveTimeOff() {
        openReview()
        tap("Time off")
        app.waitFor("Family wedding")
        tap("Approve")
        app.waitFor("Time off approved")
        app.waitFor("APPROVED")
    }
}
