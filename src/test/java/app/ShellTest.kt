package app

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.ext.junit.runners.AndroidJUnit4
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** The signed-in shell: tabs by role, the More menu, Profile and sign-out, the update prompt, the status screen (J32, J4, J7, J33). */
@RunWith(AndroidJUnit4::class)
class ShellTest {
    private val app = AppRule()
    @get:Rule val rules = app.rules
    private val compose get() = app.compose

    private fun waitFor(text: String) =
        compose.waitUntil(30_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    private fun shows(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    private fun signIn(email: String, password: String) {
        waitFor("Sign In")
        compose.onNode(hasSetTextAction() and hasText("Email")).performTextInput(email)
        compose.onNode(hasSetTextAction() and hasText("Password")).performTextInput(password)
        compose.onNode(hasText("Sign In")).performClick()
        waitFor("Clock")
    }

    @Test fun theReviewTabIsOnlyForAdminsAndManagers() {
        signIn("cora@northshore.example", "crew123")
        compose.waitForIdle()
        assertTrue(!shows("Review"))
        compose.onNode(hasText("More")).performClick()
        compose.onNode(hasText("Profile")).performClick()
        compose.onNode(hasText("Sign Out")).performClick()
        signIn("marco@northshore.example", "manager123")
        waitFor("Review")
    }

    @Test fun profileShowsTheAccountAndSignsOut() {
        signIn("cora@northshore.example", "crew123")
        compose.onNode(hasText("More")).performClick()
        compose.onNode(hasText("Profile")).performClick()
        waitFor("cora@northshore.example")
        assertTrue(shows("Cora Nakamura"))
        compose.onNode(hasText("Sign Out")).performClick()
        waitFor("Sign In")
        compose.activityRule.scenario.recreate()
        waitFor("Sign In")
    }

    @Test fun updateOpensTheNewerVersionsLink() {
        app.backend.server.publishAndroidVersion("1.23.0")
        signIn("cora@northshore.example", "crew123")
        waitFor("Version 1.23.0 is available.")
        compose.onNode(hasText("Update")).performClick()
        val opened = shadowOf(compose.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertTrue(opened.dataString!!.endsWith("/files/app.apk"))
        assertTrue(!shows("Update available"))
    }

    @Test fun aSkippedVersionDoesNotPromptAgain() {
        app.backend.server.publishAndroidVersion("1.23.0")
        signIn("cora@northshore.example", "crew123")
        waitFor("Skip this update")
        compose.onNode(hasText("Skip this update")).performClick()
        assertEquals("1.23.0", compose.activity.getSharedPreferences("fleet", 0).getString("skipped_update_version", null))
        compose.activityRule.scenario.recreate()
        waitFor("Clock")
        compose.waitForIdle()
        assertTrue(!shows("Update available"))
    }

    @Test fun theStatusScreensSignOutEndsTheSession() {
        signIn("cora@northshore.example", "crew123")
        compose.onNode(hasText("Status")).performClick()
        waitFor("Operator Console")
        compose.onNode(hasText("Sign out") and hasClickAction()).performClick()
        waitFor("cora@northshore.example")
        compose.onNode(hasText("Sign out") and hasClickAction()).performClick()
        waitFor("Sign In")
    }
}
