/*
 * Draws the sign-in screen and runs its three steps: a button starts a sign-in,
 * handleLoginResponse reads the server's answer, and an account in several workspaces picks one
 * from a list that signs in again. All state lives in remembered MutableState holders that
 * LoginScreen owns and passes by reference to the action objects and helpers. Those write the
 * holders from coroutines, and each write recomposes the screen. pendingTenants switches the
 * screen between the form and the workspace list. idToken records whether the pending sign-in came
 * from Google, so the later pick can repeat it the same way.
 */
package app.timesheets.ui

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.credentials.CredentialManager
import androidx.datastore.preferences.core.edit
import app.auth.DataStoreHolder
import app.auth.SessionKeys
import app.timesheets.ui.theme.AppColors
import ca.alsatec.timesheets.data.api.ApiClient
import ca.alsatec.timesheets.data.model.AppLoginResponse
import ca.alsatec.timesheets.data.model.TenantChoice
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Sign-in: email and password, or a Google account; an account in several workspaces then picks
 * one. onLoggedIn runs once the session is stored.
 */
@Composable
fun LoginScreen(onLoggedIn: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // These holders are remembered, so typed text and flags survive recomposition but reset when
    // the screen leaves composition.
    val email = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    val loading = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    // The Google ID token of a sign-in that still needs a workspace; null for email sign-in.
    val idToken = remember { mutableStateOf<String?>(null) }
    val pendingTenants = remember { mutableStateOf<List<TenantChoice>?>(null) }
    val credentialManager = remember { CredentialManager.create(context) }

    Column(
        Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
    ) {
        Text("AlsaTec Timesheets", color = AppColors.TextPrimary, fontSize = 26.sp, fontWeight = FontWeight.Bold)
        Text("Sign in to clock in, see your jobs and chat with your crew.", color = AppColors.TextSecondary)
        Spacer(Modifier.height(24.dp))
        val tenants = pendingTenants.value
        // Once handleLoginResponse fills pendingTenants, the list replaces the form. The list gets
        // the same holders as the form, so a pick can resend the email and password or reuse the
        // Google token.
        if (tenants != null) {
            SharedSlotContent.workspacePrompt()
            Spacer(Modifier.height(8.dp))
            TenantChoiceList(tenants, scope, context, onLoggedIn, pendingTenants, idToken, loading, error, email, password)()
        } else {
            OutlinedTextField(
                value = email.value,
                onValueChange = { email.value = it },
                label = SharedSlotContent.emailLabel,
                singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                modifier = Modifier.fillMaxWidth(),
            )
            Spacer(Modifier.height(12.dp))
            OutlinedTextField(
                value = password.value,
                onValueChange = { password.value = it },
                label = SharedSlotContent.passwordLabel,
                singleLine = true,
                visualTransformation = PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                modifier = Modifier.fillMaxWidth(),
            )
            Spacer(Modifier.height(20.dp))
            // Enabled only while idle with a non-blank email and a non-empty password. For
            // example, an email of two spaces keeps it disabled, while a password of one space
            // enables it.
            Button(
                onClick = { ReviewEntryAction(scope, email, password, error, loading, idToken, context, onLoggedIn, pendingTenants).invoke() },
                enabled = !loading.value && email.value.isNotBlank() && password.value.isNotEmpty(),
                modifier = Modifier.fillMaxWidth(),
            ) { ComposableSlots.SignInLabel(Unit) }
            Spacer(Modifier.height(8.dp))
            // Google sign-in needs only an idle screen. It runs in the screen's coroutine scope,
            // which is cancelled when the screen leaves composition.
            OutlinedButton(
                onClick = { scope.launch { GoogleSignInCoroutine(credentialManager, context, loading, error, idToken, onLoggedIn, pendingTenants)() } },
                enabled = !loading.value,
                modifier = Modifier.fillMaxWidth(),
            ) { ComposableSlots.GoogleSignInLabel(Unit) }
        }
        // The error and the spinner sit outside the if, so they show under both the form and the
        // workspace list.
        error.value?.let {
            Spacer(Modifier.height(12.dp))
            Text(it, color = AppColors.Danger)
        }
        if (loading.value) {
            Spacer(Modifier.height(12.dp))
            CircularProgressIndicator(color = AppColors.Accent)
        }
    }
}

/**
 * Starts an email sign-in; tenantSlug names the workspace once the account has picked one.
 */
fun submitLogin(
    scope: CoroutineScope,
    email: MutableState<String>,
    password: MutableState<String>,
    error: MutableState<String?>,
    loading: MutableState<Boolean>,
    idToken: MutableState<String?>,
    context: Context,
    onLoggedIn: () -> Unit,
    pendingTenants: MutableState<List<TenantChoice>?>,
    tenantSlug: String?,
) {
    // A null tenantSlug is passed on as an empty string, so SignInAction always gets a non-null
    // slug. launch returns at once, and the sign-in runs in scope.
    scope.launch(block = SignInAction(tenantSlug ?: "", loading, error, idToken, email, password, context, onLoggedIn, pendingTenants))
}

/**
 * Signs in again for the workspace the account picked, the same way it first signed in.
 */
fun selectTenant(
    choice: TenantChoice,
    scope: CoroutineScope,
    pendingTenants: MutableState<List<TenantChoice>?>,
    idToken: MutableState<String?>,
    loading: MutableState<Boolean>,
    error: MutableState<String?>,
    context: Context,
    onLoggedIn: () -> Unit,
    email: MutableState<String>,
    password: MutableState<String>,
) {
    // PickAndSubmitAction kind 0 does the work, reading idToken to choose between the Google and
    // the email path.
    PickAndSubmitAction(choice, scope, pendingTenants, idToken, loading, error, context, onLoggedIn, email, password).invoke()
}

/**
 * An account in several workspaces gets the list to pick from; otherwise the session is stored,
 * the token set, and onLoggedIn runs.
 */
suspend fun handleLoginResponse(
    context: Context,
    onLoggedIn: () -> Unit,
    pendingTenants: MutableState<List<TenantChoice>?>,
    error: MutableState<String?>,
    idToken: MutableState<String?>,
    response: AppLoginResponse,
) {
    val tenants = response.tenants
    // Both checks are needed: multiple true with a null or empty list falls through to the token
    // check. On this early return the idToken holder is left set, so the later pick can reuse the
    // Google token.
    if (response.multiple == true && !tenants.isNullOrEmpty()) {
        pendingTenants.value = tenants
        return
    }
    val token = response.token
    val employeeId = response.employeeId
    // A missing token or employee id stops here before anything is stored. For example, a response
    // with a token but a null employeeId only sets the error.
    if (token.isNullOrBlank() || employeeId == null) {
        error.value = "Sign-in failed"
        return
    }
    // edit suspends until the values are written, so the session is stored before the API client
    // gets the token and before onLoggedIn runs. Missing optional fields become empty strings or
    // false, so every key gets a value.
    DataStoreHolder.get(context).dataStore.edit {
        it[SessionKeys.TOKEN] = token
        it[SessionKeys.EMPLOYEE_ID] = employeeId
        it[SessionKeys.USER_NAME] = response.name ?: ""
        it[SessionKeys.EMAIL] = response.email ?: ""
        // A null isAdmin is stored as 0. IS_ADMIN is kept as 1 or 0 while IS_OPS_MANAGER is a
        // boolean, so readers must use each key's own type.
        it[SessionKeys.IS_ADMIN] = if (response.isAdmin == true) 1 else 0
        it[SessionKeys.ROLE] = response.role ?: ""
        it[SessionKeys.IS_OPS_MANAGER] = response.isOpsManager == true
        it[SessionKeys.TENANT] = response.tenant?.slug ?: ""
        it[SessionKeys.TENANT_NAME] = response.tenant?.displayName ?: ""
        it[SessionKeys.ONBOARDED] = true
        it[SessionKeys.READY] = true
    }
    ApiClient.setToken(token)
    // Both holders are cleared only after a successful store, so a failed or multi-workspace
    // answer keeps them for the next try.
    pendingTenants.value = null
    idToken.value = null
    onLoggedIn()
}
