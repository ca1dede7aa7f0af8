/*
 * Drives the Chats tab end to end against the test backend's seeded data: each test signs in as a
 * seeded user, opens Chats and waits for the threads, then checks unread badges, opening,
 * archiving, sending, reactions, GIF attachment or the empty state.
 */
package app

import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** The Chats tab: threads and job chats with unread counts, archive; chat in a thread. */
@RunWith(AndroidJUnit4::class)
class ChatsTest {
    private val app = AppRule()
    @get:Rule val rules = app.rules
    private val compose get() = app.compose

    /**
     * Unlike AppRule.shows, this matches a substring, so a preview line containing the text
     * counts.
     */
    private fun shows(text: String) = compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()
    private fun waitFor(text: String) = compose.waitUntil(30_000) { shows(text) }
    /**
     * Waits until no node shows the text, for actions that remove a row.
     */
    private fun waitGone(text: String) = compose.waitUntil(30_000) { !shows(text) }

    private fun signInToChats(email: String, password: String) {
        waitFor("Sign In")
        compose.onNode(hasSetTextAction() and hasText("Email")).performTextInput(email)
        compose.onNode(hasSetTextAction() and hasText("Password")).performTextInput(password)
        compose.onNode(hasText("Sign In")).performClick()
        waitFor("Clock")
        compose.onNode(hasText("Chats")).performClick()
        // Threads load last, after the jobs and their unread counts.
        waitFor("DIRECT & GROUP")
    }

    @Test fun chatsListThreadsAndJobChatsWhichOpenAndArchive() {
        signInToChats("cora@northshore.example", "crew123")
        // The group's two messages are unread for Cora; her own DM reply leaves none there.
        compose.onNode(hasText("North Shore crew") and hasText("2")).assertExists()
        compose.onNode(hasText("EST-1001 · Lena Ortiz") and hasText("1")).assertExists()
        compose.onNode(hasText("EST-1002 · Raj Mehta")).performClick()
        // The job's detail and chat open over the list.
        waitFor("Type @ to tag someone...")
        compose.onNode(hasContentDescription("Back")).performClick()
        waitFor("JOB CHATS")
        // The first archive button belongs to the first job chat in the list, which the next wait
        // expects to be the one numbered 0998.
        compose.onAllNodes(hasContentDescription("Archive chat")).onFirst().performClick()
        waitGone("EST-0998")
        // Archived on the server: it stays gone when the list loads again.
        compose.onNode(hasText("Clock")).performClick()
        compose.onNode(hasText("Chats")).performClick()
        waitFor("EST-1002")
        assertFalse(shows("EST-0998"))
    }

    @Test fun aThreadIsReadRepliedToAndReactedTo() {
        signInToChats("cora@northshore.example", "crew123")
        compose.onNode(hasText("North Shore crew")).performClick()
        waitFor("Trucks are fuelled for tomorrow.")
        compose.onNode(hasText("5 members")).assertExists()
        // The thread screen's only text field is the message box.
        compose.onNode(hasSetTextAction()).performTextInput("Loading at 7")
        compose.onNode(hasContentDescription("Send")).performClick()
        // The message is sent once and the box cleared: exactly one node has the text, and no
        // editable node still holds it.
        compose.waitUntil(30_000) { compose.onAllNodes(hasText("Loading at 7")).fetchSemanticsNodes().size == 1 &&
            compose.onAllNodes(hasSetTextAction() and hasText("Loading at 7")).fetchSemanticsNodes().isEmpty() }
        // A long press opens the reaction choices for that message.
        compose.onNode(hasText("Trucks are fuelled for tomorrow.")).performTouchInput { longClick() }
        compose.onNode(hasText("👍")).performClick()
        waitFor("👍")
        compose.onNode(hasContentDescription("Back")).performClick()
        // The list row previews the latest message with its sender's name.
        waitFor("Cora Nakamura: Loading at 7")
    }

    @Test fun aGifFoundBySearchIsSentToTheThread() {
        signInToChats("cora@northshore.example", "crew123")
        compose.onNode(hasText("Ada Lindqvist")).performClick()
        waitFor("Cora, can you cover Saturday?")
        compose.onNode(hasContentDescription("Attach")).performClick()
        compose.onNode(hasText("GIF")).performClick()
        // Typing runs the GIF search; results show as images described as GIF.
        compose.onNode(hasSetTextAction() and hasText("Search GIFs")).performTextInput("thumbs")
        compose.waitUntil(30_000) { compose.onAllNodes(hasContentDescription("GIF")).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasContentDescription("GIF")).onFirst().performClick()
        // Picking a GIF stages it above the input rather than sending it.
        waitFor("GIF ready to send")
        compose.onNode(hasContentDescription("Send")).performClick()
        // The sent message shows the GIF as an attachment, and the staged banner is gone.
        compose.waitUntil(30_000) { compose.onAllNodes(hasContentDescription("Attachment")).fetchSemanticsNodes().isNotEmpty() }
        assertFalse(shows("GIF ready to send"))
    }

    @Test fun aThreadWithNoMessagesShowsItsEmptyState() {
        // Signs in as the manager account, whose Office thread has no messages.
        signInToChats("marco@northshore.example", "manager123")
        compose.onNode(hasText("Office")).performClick()
        waitFor("No messages yet — say hi!")
    }
}
