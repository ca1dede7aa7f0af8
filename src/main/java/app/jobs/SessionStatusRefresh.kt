package app.jobs

import android.content.Context
import androidx.compose.runtime.MutableState
import app.auth.AuthPreferences
import app.auth.DataStoreHolder
import app.auth.StoredSessionValue
import kotlinx.coroutines.flow.first

/** Reloads the session flags from the data store and marks the session as [checked]. */
suspend fun refreshSessionStatus(
        context: Context,
        token: MutableState<String?>,
        userName: MutableState<String?>,
        isAdmin: MutableState<Int?>,
        onboarded: MutableState<Boolean?>,
        ready: MutableState<Boolean?>,
        checked: MutableState<Boolean?>,
) {
    // Unlike restoreSession, this needs no stored token and never calls ApiClient.setToken.
    token.value = StoredSessionValue(DataStoreHolder.get(context).dataStore.data, 4).first() as String?
    userName.value = StoredSessionValue(DataStoreHolder.get(context).dataStore.data, 0).first() as String?
    isAdmin.value = AuthPreferences.loadAdminFlag(context)
    // A flag not stored yet stays null.
    onboarded.value = StoredSessionValue(DataStoreHolder.get(context).dataStore.data, 2).first() as Boolean?
    ready.value = StoredSessionValue(DataStoreHolder.get(context).dataStore.data, 3).first() as Boolean?
    checked.value = true
    registerFcmToken(context)
}
