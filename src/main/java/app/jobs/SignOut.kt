/*
 * Ends the signed-in session. It empties the stored preferences through PreferencesEdit, sets
 * ApiClient's token to an empty string, signs out of Google sign-in, and resets the four states
 * the caller passes to signed out. The store is cleared before the states change, so any reader
 * woken by them finds no stored id or token.
 */
package app.jobs

import android.content.Context
import app.auth.DataStoreHolder
import app.auth.PreferencesEdit
import ca.alsatec.timesheets.data.api.ApiClient
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import androidx.compose.runtime.MutableState
import androidx.datastore.preferences.core.edit

suspend fun signOut(
    context: Context,
    signedIn: MutableState<Boolean?>,
    syncing: MutableState<Boolean?>,
    hasToken: MutableState<Boolean?>,
    currentUser: MutableState<Any?>
) {
    // Stored preferences are edited first, then the API token is replaced, then Google sign-in is
    // ended.
    val dataStore = DataStoreHolder.getDataStore(context)
    // Kind 2 clears every key, so loadEmployeeId and loadAuthToken return null afterwards.
    val clearSession = PreferencesEdit(2, null)
    dataStore.edit(clearSession)
    // An empty token replaces the old one for later API calls.
    ApiClient.setToken("")

    // signOut() is started but not awaited, so the state below is reset whatever its outcome.
    GoogleSignIn.getClient(
        context,
        GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).build()
    ).signOut()

    // The three flags become false and currentUser becomes null.
    signedIn.value = false
    syncing.value = false
    hasToken.value = false
    currentUser.value = null
}
