/*
 * Runs one credential sign-in. It raises the loading flag, clears the error and the session, and
 * sends the trimmed username, the untrimmed password and the server URL to the API client. The
 * response then goes to handleLoginResponse along with the context, the login callback and the
 * states. A failure becomes a message in the error state.
 */
package app.timesheets.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import ca.alsatec.timesheets.data.api.ApiClient
import ca.alsatec.timesheets.data.model.AppLoginResponse
import ca.alsatec.timesheets.data.model.TenantChoice
import kotlinx.coroutines.CoroutineScope
import ca.alsatec.timesheets.data.api.loginWithCredentials

class SignInAction(
    private val serverUrl: String,
    private val loadingState: MutableState<Boolean>,
    private val errorState: MutableState<String?>,
    private val sessionState: MutableState<String?>,
    private val usernameState: MutableState<String>,
    private val passwordState: MutableState<String>,
    private val appContext: Context,
    private val onLoggedIn: () -> Unit,
    private val clearedState: MutableState<List<TenantChoice>?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        loadingState.value = true
        errorState.value = null
        try {
            // The session is cleared before the request, so a failed attempt does not leave an
            // earlier session in place.
            sessionState.value = null
            val resp: AppLoginResponse =
                ApiClient.loginWithCredentials(
                    usernameState.value.trim(),
                    passwordState.value,
                    serverUrl,
                )
            handleLoginResponse(
                appContext,
                onLoggedIn,
                clearedState,
                errorState,
                sessionState,
                resp,
            )
        } catch (e: Exception) {
            // This also catches exceptions thrown by handleLoginResponse. When an exception has no
            // message, the generic text is used instead.
            errorState.value = e.message ?: "Sign-in failed"
        }
        // This line sits after the try/catch, so the loading flag drops both after success and
        // after a caught failure.
        loadingState.value = false
    }
}
