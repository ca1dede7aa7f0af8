/*
 * Runs in the given scope, so the caller returns before sign-out finishes. The four states signOut
 * resets here are throwaway ones. What matters is that signOut clears the store before the reads
 * that follow.
 */
package app.jobs

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.auth.AuthPreferences
import app.auth.loadEmployeeId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The status screen's sign-out: ends the session (signOut), then reads the stored session
 * back into the shell's states, which leaves them signed out.
 */
fun signOutAndReloadSession(
    scope: CoroutineScope,
    context: Context,
    sessionState: MutableState<Boolean>,
    isAdminState: MutableState<Boolean>,
    isActiveState: MutableState<Boolean>,
    userIdState: MutableState<Int?>,
) {
    scope.launch {
        signOut(context, mutableStateOf(true), mutableStateOf(null), mutableStateOf(null), mutableStateOf(null))
        userIdState.value = loadEmployeeId(context)
        isAdminState.value = AuthPreferences.loadAdminFlag(context) == 1
        isActiveState.value = false
        // With the store cleared, the id reads back null and the missing admin flag makes isAdmin
        // false. session then turns false, which MainScreen takes as a sign-out.
        sessionState.value = userIdState.value != null
    }
}
