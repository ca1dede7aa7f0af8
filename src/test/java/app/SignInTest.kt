package app

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.gms.auth.api.signin.GoogleAccount
import com.google.android.gms.auth.api.signin.GoogleSignIn
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** J1–J3: signing in from the app's start, through the backend stand-in. */
@RunWith(AndroidJUnit4::class)
class SignInTest {
    private val app = AppRule()
    @get:Rule val rules = app.rules
    private val compose get() = app.compose

    @After fun noGoogleAccount() {
        GoogleSignIn.deviceAccount = null
    }

    private fun waitFor(text: String) =
        compose.waitUntil(30_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    private fun signIn(email: String, password: String) {
        waitFor("Sign In")
        compose.onNode(hasSetTextAction() and hasText("Email")).performTextInput(email)
        compose.onNode(hasSetTextAction() and hasText("Password")).performTextInput(password)
        compose.onNode(hasText("Sign In")).performClick()
    }

    @Test fun emailSignInOpensTheApp() {
        signIn("cora@northshore.example", "crew123")
        waitFor("Clock")
        compose.onNode(hasText("Jobs")).assertIsDisplayed()
    }

    @Test fun anAccountInTwoWorkspacesPicksOne() {
        signIn("sam@northshore.example", "crew123")
        waitFor("Choose your workspace")
        compose.onNode(hasText("Harbourline Movers")).performClick()
        waitFor("Clock")
    }

    @Test fun aWrongPasswordShowsTheServersMessage() {
        signIn("cora@northshore.example", "wrong")
        waitFor("Invalid email or password")
        compose.onNode(hasText("Sign In")).assertIsDisplayed()
    }

    @Test fun googleSignInUsesTheDeviceAccount() {
        waitFor("Sign in with Google")
        compose.onNode(hasText("Sign in with Google")).performClick()
        waitFor("No Google account on this device")
        GoogleSignIn.deviceAccount = GoogleAccount("marco@northshore.example", "Marco Bellini")
        compose.onNode(hasText("Sign in with Google")).performClick()
        waitFor("Clock")
        assertTrue(GoogleSignIn.signedIn)
    }

    @Test fun aStoredSessionGoesStraightIn() {
        signIn("cora@northshore.example", "crew123")
        waitFor("Clock")
        compose.activityRule.scenario.recreate()
        waitFor("Clock")
        assertTrue(compose.onAllNodes(hasText("Sign In")).fetchSemanticsNodes().isEmpty())
    }
}
