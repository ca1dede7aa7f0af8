/*
 * Runs a Google sign-in for an employee. It asks Credential Manager for a Google ID credential,
 * sends its ID token to the employee login API, and passes the reply to handleLoginResponse along
 * with the tenant-choice and token states and the completion callback. isLoading stays true for
 * the whole attempt, and errorMessage is cleared when it begins.
 */
package app.timesheets.ui

import android.content.Context
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import ca.alsatec.timesheets.data.api.ApiClient
import ca.alsatec.timesheets.data.model.TenantChoice
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import androidx.compose.runtime.MutableState
import ca.alsatec.timesheets.data.api.employeeLogin

class GoogleSignInCoroutine(
    private val credentialManager: CredentialManager,
    private val appContext: Context,
    private val isLoading: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    private val tokenState: MutableState<String?>,
    private val onComplete: () -> Unit,
    private val sessionState: MutableState<List<TenantChoice>?>,
) {
    /**
     * The operator form lets a caller run the object like a suspend function, for example signIn()
     * inside a coroutine.
     */
    suspend operator fun invoke() {
        isLoading.value = true
        errorMessage.value = null
        try {
            // Filtering by authorized accounts is off, so every Google account on the device is
            // offered, not only ones that signed in before.
            val googleIdOption = GetGoogleIdOption.Builder()
                .setFilterByAuthorizedAccounts(false)
                .setServerClientId("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")
                .build()
            val request = GetCredentialRequest.Builder()
                .addCredentialOption(googleIdOption)
                .build()
            // Any Exception from this request, token parsing or the login is caught below, so
            // isLoading is cleared on every path.
            val result = credentialManager.getCredential(appContext, request)
            // createFrom reads the token out of the credential's data bundle. If the data cannot
            // be parsed, it throws into the catch below.
            val googleIdToken = GoogleIdTokenCredential.createFrom(result.credential.data)
            // The token is stored before the login call, so it stays set even when employeeLogin
            // throws.
            tokenState.value = googleIdToken.idToken
            val authResponse = ApiClient.employeeLogin(googleIdToken.idToken)
            handleLoginResponse(appContext, onComplete, sessionState, errorMessage, tokenState, authResponse)
        } catch (e: Exception) {
            // Exceptions without a message still show a non-null error.
            errorMessage.value = e.message ?: "Sign-in failed"
        }
        // Cleared last, so the loading indicator stays up until handleLoginResponse has returned
        // or an error was recorded.
        isLoading.value = false
    }
}
