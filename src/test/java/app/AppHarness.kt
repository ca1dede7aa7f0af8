/*
 * Test harness shared by the UI tests: Backend starts a fresh test server for each test and points
 * the app at it, and AppRule chains it outside the compose rule, adding text waits and a sign-in
 * helper.
 */
package app

import android.content.Context
import androidx.compose.ui.test.ComposeTimeoutException
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.printToString
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.test.ext.junit.rules.ActivityScenarioRule
import backend.BackendServer
import ca.alsatec.timesheets.MainActivity
import ca.alsatec.timesheets.data.api.ApiClient
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.robolectric.shadows.ShadowServiceManager

/**
 * A fresh backend stand-in, with the app's hosts pointed at it, around each test. The host (Robolectric)
 * has a platform credential service that never answers: it is switched off, so that sign-in with
 * Google goes to the app's own credential provider, the Google-account stand-in.
 */
class Backend : ExternalResource() {
    lateinit var server: BackendServer

    override fun before() {
        // Switched off before the activity starts, since AppRule runs this rule outside the
        // compose rule.
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
        server = BackendServer.start()
        // The system property sends ApiClient's requests in this test to the new server.
        System.setProperty(ApiClient.BACKEND_PROPERTY, server.url)
    }

    override fun after() {
        server.close()
        // Clears the token so a signed-in session never carries over to the next test.
        ApiClient.setToken("")
    }
}

/** The backend, then MainActivity started as the host starts it. */
class AppRule(val backend: Backend = Backend()) {
    val compose: AndroidComposeTestRule<ActivityScenarioRule<MainActivity>, MainActivity> = createAndroidComposeRule()
    /**
     * With the backend as the outer rule, it starts before the activity launches and closes after
     * the activity ends.
     */
    val rules: TestRule = RuleChain.outerRule(backend).around(compose)

    fun shows(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    /** Waits until text shows; on a time-out the screen's text goes to the log. */
    fun waitFor(text: String) = try {
        // Waits up to 30 s; shows() counts only nodes whose text matches exactly and in full.
        compose.waitUntil(30_000) { shows(text) }
    } catch (e: ComposeTimeoutException) {
        // The unmerged tree lists every node's own text, which shows why the wait failed.
        println(compose.onRoot(useUnmergedTree = true).printToString())
        throw e
    }

    /** Signs in from the sign-in screen and, unless told not to, waits for the tabs. */
    fun signIn(email: String, password: String, waitForTabs: Boolean = true) {
        waitFor("Sign In")
        compose.onNode(hasSetTextAction() and hasText("Email")).performTextInput(email)
        compose.onNode(hasSetTextAction() and hasText("Password")).performTextInput(password)
        compose.onNode(hasText("Sign In")).performClick()
        // The Clock tab label marks that sign-in reached the tabs.
        if (waitForTabs) waitFor("Clock")
    }
}
