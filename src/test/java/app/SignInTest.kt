/*
 * Every test starts from the app's launch screen. signIn is called with waitForTabs = false where
 * the flow stops short of the tabs, at a workspace choice or an error, and waitFor then waits for
 * what that flow should show instead. The Google test sets GoogleSignIn.deviceAccount and reads
 * GoogleSignIn.signedIn, both static state on that class. noGoogleAccount resets the account after
 * every test, so an account set in one test cannot reach the next. The stored-session test
 * recreates the activity and checks that no Sign In node exists at all.
 */
package app

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.datastore.preferences.core.edit
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.auth.DataStoreHolder
import app.auth.SessionKeys
import com.google.android.gms.auth.api.signin.GoogleAccount
import com.google.android.gms.auth.api.signin.GoogleSignIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** Signing in from the app's start, through the backend stand-in. */
@RunWith(AndroidJUnit4::class)
class SignInTest {
    private val app = AppRule()
    @get:Rule val rules = app.rules
    private val compose get() = app.compose

    @After fun noGoogleAccount() {
        // This runs after each test, even a failed one, so a device account set in the Google test
        // never outlives it.
        GoogleSignIn.deviceAccount = null
    }

    @Test fun emailSignInOpensTheApp() {
        app.signIn("cora@northshore.example", "crew123")
        compose.onNode(hasText("Jobs")).assertIsDisplayed()
    }

    @Test fun anAccountInTwoWorkspacesPicksOne() {
        // This account belongs to two workspaces, so sign-in stops at the chooser instead of
        // reaching the tabs.
        app.signIn("sam@northshore.example", "crew123", waitForTabs = false)
        app.waitFor("Choose your workspace")
        compose.onNode(hasText("Harbourline Movers")).performClick()
        // "Clock" appears only once a workspace has been picked and the tabs are shown.
        app.waitFor("Clock")
    }

    @Test fun aWrongPasswordShowsTheServersMessage() {
        app.signIn("cora@northshore.example", "wrong", waitForTabs = false)
        app.waitFor("Invalid email or password")
        // A refused sign-in leaves the user on the sign-in screen.
        compose.onNode(hasText("Sign In")).assertIsDisplayed()
    }

    @Test fun googleSignInUsesTheDeviceAccount() {
        app.waitFor("Sign in with Google")
        compose.onNode(hasText("Sign in with Google")).performClick()
        // With deviceAccount null, the tap yields this message instead of a sign-in.
        app.waitFor("No Google account on this device")
        GoogleSignIn.deviceAccount = GoogleAccount("marco@northshore.example", "Marco Bellini")
        compose.onNode(hasText("Sign in with Google")).performClick()
        app.waitFor("Clock")
        assertTrue(GoogleSignIn.signedIn)
    }

    @Test fun aStoredSessionGoesStraightIn() {
        app.signIn("cora@northshore.example", "crew123")
        compose.activityRule.scenario.recreate()
        app.waitFor("Clock")
        // An empty result proves that no Sign In node exists, even one that is not displayed.
        assertTrue(compose.onAllNodes(hasText("Sign In")).fetchSemanticsNodes().isEmpty())
        // A session stored before its onboarding flags, as for one who has just registered.
        runBlocking { DataStoreHolder.get(compose.activity).dataStore.edit { it.remove(SessionKeys.ONBOARDED); it.remove(SessionKeys.READY) } }
        // This second recreation checks that a session missing both onboarding flags still skips
        // sign-in.
        compose.activityRule.scenario.recreate()
        app.waitFor("Clock")
        assertTrue(compose.onAllNodes(hasText("Sign In")).fetchSemanticsNodes().isEmpty())
    }
}
