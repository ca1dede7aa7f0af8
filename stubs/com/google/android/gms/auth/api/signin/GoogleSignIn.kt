// Stand-in for Google sign-in (Play services' account on the device, not available here): one
// device account, none unless a test's own call sets one. GoogleCredentialProvider hands it to the
// app through the real androidx.credentials CredentialManager.
package com.google.android.gms.auth.api.signin

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/** A Google account on the device. */
data class GoogleAccount(val email: String, val displayName: String)

/**
 * getClient here ignores its context and options, and every client shares one signed-in flag,
 * while the real GoogleSignIn builds a client configured by those options.
 */
object GoogleSignIn {
    /** The device's Google account; null means none is set up. */
    @Volatile var deviceAccount: GoogleAccount? = null

    /** Whether the app holds a sign-in with the device account: set when a credential is handed out. */
    @Volatile var signedIn: Boolean = false
        internal set

    @JvmStatic
    fun getClient(context: Context, options: GoogleSignInOptions) = GoogleSignInClient()

    internal fun grant(): GoogleAccount? = deviceAccount?.also { signedIn = true }
}

class GoogleSignInClient internal constructor() {
    /** Ends the app's sign-in with the device account; the account stays on the device. */
    fun signOut(): Task<Void?> {
        GoogleSignIn.signedIn = false
        return Tasks.forResult(null)
    }
}

class GoogleSignInOptions private constructor() {
    class Builder(@Suppress("UNUSED_PARAMETER") options: GoogleSignInOptions) {
        fun build() = GoogleSignInOptions()
    }

    companion object {
        @JvmField val DEFAULT_SIGN_IN = GoogleSignInOptions()
    }
}
