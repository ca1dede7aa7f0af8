/*
 * Handles Firebase Cloud Messaging callbacks: a refreshed token is sent to the server for the
 * stored employee, and each incoming data message becomes a notification on the jobs channel whose
 * tap reopens MainActivity, optionally carrying a job id extra. The channel is created before
 * every notification, and creating an existing channel again leaves it in place, so no setup at
 * app start is required.
 */
package ca.alsatec.timesheets.data.push

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.util.Log
import app.auth.loadEmployeeId
import ca.alsatec.timesheets.MainActivity
import ca.alsatec.timesheets.data.api.ApiClient
import ca.alsatec.timesheets.data.api.registerPushToken
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The app's push messages and their notification channel.
 */
class PushService : FirebaseMessagingService() {
    /** A new token is registered for the signed-in employee; failures are logged, not thrown. */
    override fun onNewToken(token: String) {
        // onNewToken runs on the messaging thread, so the id lookup and upload move to an IO
        // coroutine; with no stored employee id, or one of 0 or less, nothing is sent.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val employeeId = loadEmployeeId(applicationContext)
                if (employeeId != null && employeeId > 0) {
                    ApiClient.registerPushToken(employeeId, token)
                }
            } catch (e: Exception) {
                Log.w("FCM", "Failed to register new FCM token", e)
            }
        }
    }

    /** Shows the message; a tap opens MainActivity, on the job named by `openJobId` if any. */
    override fun onMessageReceived(message: RemoteMessage) {
        createChannel(this)
        // One id per message, also the intent's request code, so each tap keeps its own job.
        val id = System.currentTimeMillis().toInt()
        val intent = Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        // A missing or non-numeric openJobId adds no extra, so the tap just opens the app.
        message.data["openJobId"]?.toIntOrNull()?.let { intent.putExtra("openJobId", it) }
        // FLAG_UPDATE_CURRENT makes a reused request code carry this message's extras.
        val tap = PendingIntent.getActivity(this, id, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        val notification = Notification.Builder(this, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_notify_chat)
            .setContentTitle(message.data["title"])
            .setContentText(message.data["body"])
            .setContentIntent(tap)
            .setAutoCancel(true)
            .build()
        getSystemService(NotificationManager::class.java)?.notify(id, notification)
    }

    companion object {
        const val CHANNEL_ID = "jobs"
        // Read by MainActivity at start, which loads this class with the activity.
        val INIT_MARKER = 1

        fun createChannel(context: Context) {
            val manager = context.getSystemService(NotificationManager::class.java)
            // IMPORTANCE_DEFAULT lets the notification make a sound without popping up over the
            // screen.
            manager?.createNotificationChannel(NotificationChannel(CHANNEL_ID, "Jobs and chat", NotificationManager.IMPORTANCE_DEFAULT))
        }
    }
}
