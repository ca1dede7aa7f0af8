package app

import android.content.Context
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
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
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
        server = BackendServer.start()
        System.setProperty(ApiClient.BACKEND_PROPERTY, server.url)
    }

    override fun after() {
        server.close()
        ApiClient.setToken("")
    }
}

/** The backend, then MainActivity started as the host starts it. */
class AppRule(val backend: Backend = Backend()) {
    val compose: AndroidComposeTestRule<ActivityScenarioRule<MainActivity>, MainActivity> = createAndroidComposeRule()
    val rules: TestRule = RuleChain.outerRule(backend).around(compose)
}
