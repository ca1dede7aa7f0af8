package app.jobs

import android.content.Context
import app.auth.DataStoreHolder
import app.auth.PreferencesEdit
import K1.g_2
import ca.alsatec.timesheets.data.api.ApiClient
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import androidx.compose.runtime.MutableState as G0_2
import K1.n

suspend fun SignOutTask(
    context: Context,
    signedIn: G0_2<Boolean?>,
    syncing: G0_2<Boolean?>,
    hasToken: G0_2<Boolean?>,
    currentUser: G0_2<Any?>
) {
    // Stored preferences are edited first, then the API token is replaced, then Google sign-in is
    // ended.
    val getDataStore = DataStoreHolder.getDataStore2(context)
    val edit = PreferencesEdit(2, null)
    getDataStore.n(g_2(edit, null))
    ApiClient.setToken("")

    // signOut() is started but not awaited, so the state below is reset whatever its outcome.
    GoogleSignIn.getClient(
        context,
        GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).build()
    ).signOut()

    signedIn.value = false
    syncing.value = false
    hasToken.value = false
    currentUser.value = null
}
