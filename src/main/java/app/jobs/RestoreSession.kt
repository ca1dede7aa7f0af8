/*
 * Loads the stored session into the root's states before the app is shown. It reads the token on
 * the IO dispatcher and hands it to ApiClient. It then reads the token, name and flags from the
 * store by their StoredSessionValue index, and the admin flag through AuthPreferences. checked is
 * written last on both paths because AppRoot waits for it, and push registration comes after, so
 * it does not hold up the gate.
 */
package app.jobs

import android.content.Context
import androidx.compose.runtime.MutableState
import app.auth.AuthPreferences
import app.auth.loadAuthToken
import app.auth.DataStoreHolder
import app.auth.StoredSessionValue
import ca.alsatec.timesheets.data.api.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/** Restores the saved session; without a stored token only [checked] is set, to false. */
suspend fun restoreSession(
        context: Context,
        token: MutableState<String?>,
        userName: MutableState<String?>,
        isAdmin: MutableState<Int?>,
        onboarded: MutableState<Boolean?>,
        ready: MutableState<Boolean?>,
        checked: MutableState<Boolean?>,
) {
    // loadAuthToken also returns null for a blank token, so a blank token ends the restore here
    // too.
    val storedToken = withContext(Dispatchers.IO) { loadAuthToken(context) }
    // With no stored token, the other states keep their current values and registerFcmToken is not
    // called.
    if (storedToken == null) {
        checked.value = false
        return
    }

    // Set before anything else, so calls made after the gate opens carry the token.
    ApiClient.setToken(storedToken)
    // Index 4 is TOKEN and index 0 is USER_NAME; each read takes the store's current snapshot.
    token.value = StoredSessionValue(DataStoreHolder.get(context).dataStore.data, 4).first() as String?
    userName.value = StoredSessionValue(DataStoreHolder.get(context).dataStore.data, 0).first() as String?
    isAdmin.value = AuthPreferences.loadAdminFlag(context)
    // A flag not stored yet (a session saved before onboarding) stays null.
    onboarded.value = StoredSessionValue(DataStoreHolder.get(context).dataStore.data, 2).first() as Boolean?
    ready.value = StoredSessionValue(DataStoreHolder.get(context).dataStore.data, 3).first() as Boolean?
    // checked becomes true only after every field above has loaded.
    checked.value = true
    // Runs after checked is true, so the app shows while the token is sent; its failures are
    // logged inside it.
    registerFcmToken(context)
}
