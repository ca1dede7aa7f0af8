/*
 * Runs the employee login for one chosen tenant while toggling a loading flag and an error
 * message, and hands the response to handleLoginResponse. SignInCoroutine wraps the same call as a
 * suspend function of a CoroutineScope, so it can be passed where a coroutine body is expected. It
 * ignores both its scope and its completion argument.
 */
package app.timesheets.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import ca.alsatec.timesheets.data.api.ApiClient
import ca.alsatec.timesheets.data.model.TenantChoice
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import ca.alsatec.timesheets.data.api.employeeLogin

/**
 * Signs the employee in for the chosen tenant and passes the response on.
 * Any failure is shown through [error].
 */
internal suspend fun signInToTenant(
    idToken: String,
    tenantChoice: TenantChoice,
    isLoading: MutableState<Boolean>,
    error: MutableState<String?>,
    context: Context,
    onSignedIn: () -> Unit,
    pendingTenants: MutableState<List<TenantChoice>?>,
    idTokenState: MutableState<String?>,
) {
    isLoading.value = true
    error.value = null
    try {
        val response = ApiClient.employeeLogin(idToken, tenantChoice.slug)
        handleLoginResponse(context, onSignedIn, pendingTenants, error, idTokenState, response)
    } catch (e: Exception) {
        // A failure with no message still shows fixed fallback text, so the error is never left
        // null after an exception.
        error.value = e.message ?: "Sign-in failed"
    }
    // This is cleared after both success and failure. Anything that handleLoginResponse triggers
    // therefore runs while isLoading is still true.
    isLoading.value = false
}

/**
 * The same sign-in as a coroutine body, in the form PickAndSubmitAction launches.
 */
class SignInCoroutine(
    private val idToken: String,
    private val tenantChoice: TenantChoice,
    private val isLoading: MutableState<Boolean>,
    private val error: MutableState<String?>,
    private val context: Context,
    private val onSignedIn: () -> Unit,
    private val pendingTenants: MutableState<List<TenantChoice>?>,
    private val idTokenState: MutableState<String?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = signInToTenant(
        idToken, tenantChoice, isLoading, error, context, onSignedIn, pendingTenants, idTokenState,
    )
}
