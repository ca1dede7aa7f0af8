/*
 * Each test gets a fresh AppRule, signs in through app.signIn, then finds nodes by their visible
 * text and clicks them. app.waitFor is used wherever a step needs text to appear. Absence is
 * checked with app.shows, usually after the UI has settled, so a check made before drawing cannot
 * pass by accident. Backend state, such as a published version, is set on app.backend.server
 * before sign-in so that the first load after signing in already sees it.
 */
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

/** The signed-in shell: tabs by role, the More menu, Profile and sign-out, the update prompt, the status screen. */
@RunWith(AndroidJUnit4::class)
class ShellTest {
    /**
     * JUnit 4 makes a new instance of the class for every test, so each test builds its own
     * AppRule here.
     */
    private val app = AppRule()
    @get:Rule val rules = app.rules
    /**
     * This is a getter rather than a stored value, so each use reads what app.compose holds at
     * that moment.
     */
    private val compose get() = app.compose

    @Test fun theReviewTabIsOnlyForAdminsAndManagers() {
        app.signIn("cora@northshore.example", "crew123")
        // Composition must settle first; otherwise the absence check below could run before the
        // tabs are drawn.
        compose.waitForIdle()
        assertTrue(!app.shows("Review"))
        compose.onNode(hasText("More")).performClick()
        compose.onNode(hasText("Profile")).performClick()
        compose.onNode(hasText("Sign Out")).performClick()
        app.signIn("marco@northshore.example", "manager123")
        app.waitFor("Review")
    }

    @Test fun profileShowsTheAccountAndSignsOut() {
        app.signIn("cora@northshore.example", "crew123")
        compose.onNode(hasText("More")).performClick()
        compose.onNode(hasText("Profile")).performClick()
        app.waitFor("cora@northshore.example")
        assertTrue(app.shows("Cora Nakamura"))
        compose.onNode(hasText("Sign Out")).performClick()
        // Recreating the activity checks that sign-out outlives the activity, not only what was on
        // screen.
        app.waitFor("Sign In")
        compose.activityRule.scenario.recreate()
        app.waitFor("Sign In")
    }

    @Test fun updateOpensTheNewerVersionsLink() {
        app.backend.server.publishAndroidVersion("1.23.0")
        app.signIn("cora@northshore.example", "crew123")
        app.waitFor("Version 1.23.0 is available.")
        compose.onNode(hasText("Update")).performClick()
        // Robolectric records started activities instead of launching them, so the Update tap's
        // intent can be read back here.
        val opened = shadowOf(compose.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertTrue(opened.dataString!!.endsWith("/files/app.apk"))
        assertTrue(!app.shows("Update available"))
    }

    @Test fun aSkippedVersionDoesNotPromptAgain() {
        app.backend.server.publishAndroidVersion("1.23.0")
        app.signIn("cora@northshore.example", "crew123")
        app.waitFor("Skip this update")
        compose.onNode(hasText("Skip this update")).performClick()
        // Mode 0 is MODE_PRIVATE; the skip is stored under this key in the "fleet" preferences.
        assertEquals("1.23.0", compose.activity.getSharedPreferences("fleet", 0).getString("skipped_update_version", null))
        compose.activityRule.scenario.recreate()
        // The server still offers the skipped version, so the test waits for the tabs before
        // asserting that no prompt came back.
        app.waitFor("Clock")
        compose.waitForIdle()
        assertTrue(!app.shows("Update available"))
    }

    @Test fun theStatusScreensSignOutEndsTheSession() {
        app.signIn("cora@northshore.example", "crew123")
        compose.onNode(hasText("Status")).performClick()
        app.waitFor("Operator Console")
        // hasClickAction picks the tappable "Sign out" out of any other node with those words;
        // this first tap only shows the account.
        compose.onNode(hasText("Sign out") and hasClickAction()).performClick()
        app.waitFor("cora@northshore.example")
        compose.onNode(hasText("Sign out") and hasClickAction()).performClick()
        app.waitFor("Sign In")
    }
}
