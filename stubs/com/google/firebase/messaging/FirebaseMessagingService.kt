// Stand-in for Firebase Cloud Messaging (Google's servers are not reachable here): the service the
// app extends to receive push messages and new push tokens; nothing delivers to it but a caller.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

abstract class FirebaseMessagingService : Service() {
    open fun onMessageReceived(message: RemoteMessage) {}

    open fun onNewToken(token: String) {}

    override fun onBind(intent: Intent?): IBinder? = null
}
