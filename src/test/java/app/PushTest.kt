/*
 * Checks push messaging in two parts. After sign-in, the device's Firebase token must reach the
 * test server's token list. A RemoteMessage handed directly to PushService must post one
 * notification whose tap starts MainActivity with the job id. Robolectric builds the service
 * instead of the system starting it, so onMessageReceived runs synchronously and its notification
 * can be inspected at once.
 */
package app

import android.app.NotificationManager
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import ca.alsatec.timesheets.MainActivity
import ca.alsatec.timesheets.data.push.PushService
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Push notifications — the token reaches the backend stand-in, a message shows and opens its job. */
@RunWith(AndroidJUnit4::class)
class PushTest {
    private val app = AppRule()
    @get:Rule val rules = app.rules
    private val compose get() = app.compose

    @Test fun signingInRegistersThePushToken() {
        app.signIn("cora@northshore.example", "crew123")
        // Task.result throws if the task is not complete, so this relies on the token being
        // available once sign-in finishes.
        val token = FirebaseMessaging.getInstance().token.result
        // Polls because the token is registered asynchronously after sign-in.
        compose.waitUntil(30_000) { token in app.backend.server.pushTokens(3) }
    }

    @Test fun aMessageShowsANotificationThatOpensItsJob() {
        val service = Robolectric.buildService(PushService::class.java).create().get()
        // The data payload carries openJobId as the string "42". The started intent below must
        // carry it as the Int 42.
        service.onMessageReceived(RemoteMessage(mapOf("title" to "New job", "body" to "Tomorrow 8:00", "openJobId" to "42")))
        val manager = service.getSystemService(NotificationManager::class.java)
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals(PushService.CHANNEL_ID, notification.channelId)
        assertEquals("New job", shadowOf(notification).contentTitle)
        // Sending the PendingIntent makes Robolectric record the activity it would start.
        notification.contentIntent.send()
        val started = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component?.className)
        // -1 is returned when the extra is missing, so a missing id fails the check.
        assertEquals(42, started.getIntExtra("openJobId", -1))
    }
}
