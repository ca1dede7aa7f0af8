package ca.alsatec.timesheets.data.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context

/**
 * The app's push messages and their notification channel.
 */
class PushService {
    companion object {
        const val CHANNEL_ID = "jobs"
        // Read by MainActivity at start, which loads this class with the activity.
        val INIT_MARKER = 1

        fun createChannel(context: Context) {
            val manager = context.getSystemService(NotificationManager::class.java)
            manager?.createNotificationChannel(NotificationChannel(CHANNEL_ID, "Jobs and chat", NotificationManager.IMPORTANCE_DEFAULT))
        }
    }
}
