// Stand-in for the Play-services credential provider (not available here): answers a Google ID
// token request with the device account of GoogleSignIn, as an unsigned JWT-shaped ID token whose
// payload carries the account's email and name.
package com.google.android.gms.auth.api.signin

import android.content.Context
import android.os.CancellationSignal
import android.util.Base64
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CreateCredentialRequest
import androidx.credentials.CreateCredentialResponse
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.CredentialProvider
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.ClearCredentialException
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.CreateCredentialUnsupportedException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.NoCredentialException
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.gson.Gson
import java.util.concurrent.Executor

/**
 * In this stub the request's options and the cancellation signal are ignored and availability is
 * always true, so every get answers with a Google ID token for the device account, and creating
 * fails as unsupported, whereas Play services answers by the options asked and can save passwords
 * and passkeys.
 */
class GoogleCredentialProvider(@Suppress("UNUSED_PARAMETER") context: Context) : CredentialProvider {
    override fun isAvailableOnDevice() = true

    override fun onGetCredential(
        context: Context,
        request: GetCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<GetCredentialResponse, GetCredentialException>,
    ) {
        val account = GoogleSignIn.grant()
        executor.execute {
            if (account == null) callback.onError(NoCredentialException("No Google account on this device"))
            else callback.onResult(GetCredentialResponse(
                GoogleIdTokenCredential(account.email, idToken(account), account.displayName, null, null, null, null)))
        }
    }

    override fun onCreateCredential(
        context: Context,
        request: CreateCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException>,
    ) = executor.execute { callback.onError(CreateCredentialUnsupportedException("Not supported")) }

    override fun onClearCredential(
        request: ClearCredentialStateRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<Void?, ClearCredentialException>,
    ) = executor.execute { GoogleSignIn.signedIn = false; callback.onResult(null) }

    private fun idToken(account: GoogleAccount): String {
        fun part(value: Any) = Base64.encodeToString(Gson().toJson(value).toByteArray(),
            Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        return listOf(part(mapOf("alg" to "none", "typ" to "JWT")),
            part(mapOf("email" to account.email, "name" to account.displayName)), "unsigned").joinToString(".")
    }
}
