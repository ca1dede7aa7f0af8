/*
 * Drives the job chat screen end to end with Compose test rules on Robolectric. Each test signs in
 * through AppRule, reaches a job's chat from the Jobs tab, the Chats tab or an open-job intent,
 * acts on it, and waits for the resulting text. asEmployee sets up server state a test needs
 * beforehand: it signs in directly through ApiClient, runs a suspend block with EST-1001's job id,
 * then replaces the token, so it must run before the app itself signs in. Checks poll the UI for
 * up to 30 seconds, because network replies and recomposition finish asynchronously.
 */
package app

import android.app.Activity
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.test.ext.junit.runners.AndroidJUnit4
import ca.alsatec.timesheets.data.api.ApiClient
import ca.alsatec.timesheets.data.api.getJobChat
import ca.alsatec.timesheets.data.api.getAllScheduledJobs
import ca.alsatec.timesheets.data.api.loginWithCredentials
import ca.alsatec.timesheets.data.api.markJobChatRead
import ca.alsatec.timesheets.data.api.saveSupplyRequests
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The job detail and its chat, milestones, incidents, the supplies checklist, a notification's job. */
@RunWith(AndroidJUnit4::class)
class JobChatTest {
    private val app = AppRule()
    @get:Rule val rules = app.rules
    private val compose get() = app.compose

    /**
     * Substring matching counts a label that is only part of a longer node text.
     * fetchSemanticsNodes returns an empty list instead of failing when nothing matches, so this
     * works as a polling predicate.
     */
    private fun shows(text: String) = compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()
    /**
     * Polls shows for up to 30 000 ms and throws a timeout if the text never appears.
     */
    private fun waitFor(text: String) = compose.waitUntil(30_000) { shows(text) }
    /**
     * Only clickable nodes count, and when several carry the text, the last one in tree order is
     * clicked.
     */
    private fun tap(text: String) = compose.onAllNodes(hasText(text, substring = true) and hasClickAction()).onLast().performClick()

    /** Runs [block] signed in as another employee, before the app signs in; returns EST-1001's job id and the result. */
    private fun <T> asEmployee(email: String, password: String, block: suspend (jobId: Int) -> T): T = runBlocking {
        // The non-null assertion makes a failed login throw here, before block runs. The token is
        // set on the shared ApiClient, which is why it is replaced in finally.
        ApiClient.setToken(ApiClient.loginWithCredentials(email, password, "").token!!)
        try {
            // first throws NoSuchElementException if the signed-in employee's schedule has no
            // EST-1001 job.
            block(ApiClient.getAllScheduledJobs().first { it.estimate_number == "EST-1001" }.id)
        } finally {
            // Runs even when block throws, so the token set above never outlives the block.
            ApiClient.setToken("")
        }
    }

    /**
     * The block just returns the id it is given, so this yields EST-1001's id as seen by the crew
     * account.
     */
    private fun estId(): Int = asEmployee("cora@northshore.example", "crew123") { it }

    /** Cora opens EST-1001's chat from a job card ("Open job chat"). */
    private fun openFromJobs() {
        app.signIn("cora@northshore.example", "crew123")
        tap("Jobs")
        // The jobs list loads asynchronously, so the button is awaited before the click. onFirst
        // picks the first card when several offer a chat.
        waitFor("Open job chat")
        compose.onAllNodes(hasText("Open job chat")).onFirst().performClick()
        // Text of an existing chat message, used as the sign that the chat has loaded.
        waitFor("On it.")
    }

    @Test fun theChatIsReadRepliedToWithATagAndReactedTo() {
        // Marks the whole chat read as a second crew member by passing the id of its newest
        // message, so the read receipt exists before the app loads the chat.
        asEmployee("dev@northshore.example", "crew123") { id -> ApiClient.markJobChatRead(id, ApiClient.getJobChat(id).last().id) }
        app.signIn("cora@northshore.example", "crew123")
        tap("Chats")
        waitFor("EST-1001 · Lena Ortiz")
        tap("EST-1001 · Lena Ortiz")
        // Cora leads the job, so she sees that Dev has read her message.
        waitFor("Seen by 1")
        // Typing the @ prefix brings up mention suggestions. Tapping a name completes the tag, and
        // the next input is appended after it, which gives the combined text awaited below.
        compose.onNode(hasSetTextAction()).performTextInput("Bring straps @Sa")
        tap("Sam Okafor")
        compose.onNode(hasSetTextAction()).performTextInput("please")
        compose.onNode(hasContentDescription("Send")).performClick()
        waitFor("Bring straps @Sam Okafor please")
        // A long press on an existing message opens the reaction choices.
        compose.onNode(hasText("Morning all", substring = true)).performTouchInput { longClick() }
        compose.onNode(hasText("👍")).performClick()
        waitFor("👍")
    }

    @Test fun aPhotoFromThePickerAndAGifFromSearchAreSent() {
        openFromJobs()
        compose.onNode(hasContentDescription("Attach")).performClick()
        tap("Photo")
        val activity = compose.activity
        // Robolectric records the picker launch instead of starting it. Its intent is needed to
        // deliver a result back to that same request.
        val pick = shadowOf(activity).nextStartedActivityForResult
        val photo = File(activity.cacheDir, "crate.jpg").apply {
            // An 8×8 JPEG written to the cache dir gives the picker a real file URI to return.
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        waitFor("Photo ready to send")
        compose.onNode(hasContentDescription("Send")).performClick()
        // Waits until exactly one node is described as Attachment, so the GIF send below can be
        // checked by the count reaching two.
        compose.waitUntil(30_000) { compose.onAllNodes(hasContentDescription("Attachment")).fetchSemanticsNodes().size == 1 }
        compose.onNode(hasContentDescription("Attach")).performClick()
        tap("GIF")
        // The search field is found by its placeholder as well, since the chat input also has a
        // set-text action.
        compose.onNode(hasSetTextAction() and hasText("Search GIFs")).performTextInput("truck")
        waitFor("Powered by GIPHY")
        // Search results arrive asynchronously, so the GIF's content description is polled for
        // before it is clicked.
        compose.waitUntil(30_000) { compose.onAllNodes(hasContentDescription("Truck on the way")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasContentDescription("Truck on the way")).performClick()
        waitFor("GIF ready to send")
        compose.onNode(hasContentDescription("Send")).performClick()
        compose.waitUntil(30_000) { compose.onAllNodes(hasContentDescription("Attachment")).fetchSemanticsNodes().size == 2 }
    }

    @Test fun aMilestoneIsMarkedAndItsTimeCorrected() {
        openFromJobs()
        tap("Arrived")
        waitFor("Cora Nakamura marked arrived")
        // A recorded milestone shows its time and ✎; a tap then edits it.
        waitFor("✎")
        // A second tap on the recorded chip is expected to open the time editor rather than mark
        // the milestone again.
        tap("Arrived")
        waitFor("Edit milestone time")
        tap("Time")
        // ShadowDialog returns the most recently shown dialog, here the time picker opened by the
        // Time tap.
        val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
        // updateTime(7, 45) sets 07:45 in 24-hour terms, which the screen then shows as 7:45 AM.
        picker.updateTime(7, 45)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        tap("Save time")
        waitFor("7:45 AM")
        waitFor("set the time of arrived")
    }

    @Test fun anIncidentIsReportedWithWhatHappened() {
        openFromJobs()
        // The milestone chips scroll sideways; Incident is the last.
        compose.onAllNodes(hasScrollAction()).onFirst().performScrollToNode(hasText("Incident"))
        // The incident text is entered in the dialog this opens, and the chat line then appends
        // that text after the milestone name.
        tap("Incident")
        waitFor("Report Incident")
        compose.onNode(hasSetTextAction() and hasText("What happened?")).performTextInput("Scratched the banister")
        tap("Report")
        waitFor("Cora Nakamura marked incident: Scratched the banister")
    }

    @Test fun theCrewChecksSuppliesOffAsLoaded() {
        // Requests two supply lines, 10 of box-small and 2 of tape, so the checklist starts at 0/2
        // loaded.
        asEmployee("marco@northshore.example", "manager123") { id ->
            ApiClient.saveSupplyRequests(id, listOf(mapOf("supply_id" to "box-small", "quantity" to 10), mapOf("supply_id" to "tape", "quantity" to 2)))
        }
        openFromJobs()
        waitFor("0/2 loaded")
        // Ticking one of the two lines moves the counter to 1/2 and records who loaded it.
        tap("Small box")
        waitFor("1/2 loaded")
        waitFor("Loaded by Cora Nakamura")
    }

    @Test fun aNotificationsJobOpensItsChatOverTheChatsTab() {
        // The id is fetched before the app signs in, because asEmployee swaps ApiClient's token.
        val id = estId()
        // Delivers the open-job intent before sign-in. The chat appearing after sign-in shows that
        // the job id was kept through the sign-in.
        compose.activityRule.scenario.onActivity { it.handleOpenJobIntent(Intent().putExtra("openJobId", id)) }
        app.signIn("cora@northshore.example", "crew123", waitForTabs = false)
        waitFor("On it.")
        // Back leaves the chat and lands on the chats list, whose heading is awaited.
        compose.onNode(hasContentDescription("Back")).performClick()
        waitFor("JOB CHATS")
    }

    @Test fun anEmptyMessageIsNotSent() {
        val id = estId()
        openFromJobs()
        // Whitespace only, so Send is expected to stay disabled.
        compose.onNode(hasSetTextAction()).performTextInput("   ")
        // Clicking after assertIsNotEnabled checks that a tap on the disabled button still posts
        // nothing.
        compose.onNode(hasContentDescription("Send")).assertIsNotEnabled().performClick()
        compose.waitForIdle()
        // The server still holds exactly two messages for the job, so nothing was sent.
        assertEquals(2, runBlocking { ApiClient.getJobChat(id) }.size)
    }
}
