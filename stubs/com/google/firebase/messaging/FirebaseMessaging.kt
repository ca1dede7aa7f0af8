// Stand-in for Firebase Cloud Messaging (Google's servers are not reachable here): the push token
// is a stable per-install value kept in the app's own preferences.
package com.google.firebase.messaging

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

/**
 * Here the token never reaches Firebase's servers and never refreshes, and getInstance needs no
 * initialized FirebaseApp, unlike in Firebase.
 */
class FirebaseMessaging private constructor(private val context: Context) {
    /** This install's push token, made once and kept. */
    val token: Task<String>
        get() {
            val prefs = context.getSharedPreferences("push_stand_in", Context.MODE_PRIVATE)
            val token = prefs.getString("token", null)
                ?: "install-${UUID.randomUUID()}".also { prefs.edit().putString("token", it).apply() }
            return Tasks.forResult(token)
        }

    companion object {
        /** The app's messaging instance; like the real one, it finds the running application itself. */
        @JvmStatic
        fun getInstance(): FirebaseMessaging {
            val app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context
            return FirebaseMessaging(app)
        }
    }
}
