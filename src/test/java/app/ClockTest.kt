/*
 * Tests clocking in and out against the test backend, with Robolectric's location manager faking
 * GPS fixes. Helpers grant permission, place the device and clock in, so a test can then check the
 * server's recorded entries, the services the app started or stopped, and a separately built
 * ShiftTrackingService whose main-looper work is run by hand through nextUpload.
 */
package app

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import ca.alsatec.timesheets.data.tracking.ShiftTrackingService
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Clock in and out at the device's location, the shift-tracking service; location denied or off. */
@RunWith(AndroidJUnit4::class)
class ClockTest {
    private val app = AppRule()
    @get:Rule val rules = app.rules
    private val compose get() = app.compose
    private val server get() = app.backend.server
    private val context get() = ApplicationProvider.getApplicationContext<Application>()
    private val locations get() = shadowOf(context.getSystemService(LocationManager::class.java))
    /**
     * The seeded employee id the server is queried with for entries and pings.
     */
    private val cora = 3

    private fun shows(text: String) = compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()
    private fun waitFor(text: String) = compose.waitUntil(30_000) { shows(text) }

    private fun signIn(email: String) {
        waitFor("Sign In")
        compose.onNode(hasSetTextAction() and hasText("Email")).performTextInput(email)
        compose.onNode(hasSetTextAction() and hasText("Password")).performTextInput("crew123")
        compose.onNode(hasText("Sign In")).performClick()
        // This clock-screen label marks sign-in done; every account used here shares one crew
        // password.
        waitFor("LINK TO JOB")
    }

    /**
     * Granted before sign-in, so the app finds location allowed when it starts.
     */
    private fun allowLocation() = shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    /** The device's GPS reports a fix here now. */
    private fun deviceAt(lat: Double, lng: Double) = locations.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
        latitude = lat
        longitude = lng
        accuracy = 8f
        time = System.currentTimeMillis()
        // Elapsed-realtime is set to now as well, so the fix reads as current on both clocks.
        elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
    })

    private fun clockInAt(lat: Double, lng: Double) {
        deviceAt(lat, lng)
        compose.onNode(hasText("CLOCK\nIN")).performClick()
        // The button label turning to CLOCK\nOUT shows the clock-in went through.
        waitFor("CLOCK\nOUT")
    }

    /**
     * Drains the shadow's started-service queue, so each call returns only the services started
     * since the previous call.
     */
    private fun startedServices() = generateSequence { shadowOf(context).nextStartedService }.map { it.component?.className }.toList()

    /** Lets the service's two-minute upload come round, then waits for [done]. */
    private fun nextUpload(done: () -> Boolean) {
        // Advances the main looper two minutes, the upload interval, so the delayed upload can
        // fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2))
        // The service's coroutines resume on the main looper, which the compose rule does not run.
        compose.waitUntil(30_000) { shadowOf(Looper.getMainLooper()).idle(); done() }
    }

    @Test fun clocksInOnTodaysJobAtTheDeviceLocationAndOutWithTheHours() {
        allowLocation()
        signIn("cora@northshore.example")
        // Cora's one job today is linked on its own.
        waitFor("EST-1001")
        assertTrue(shows("Hey, Cora Nakamura!"))
        compose.onNode(hasSetTextAction() and hasText("Notes (optional)")).performTextInput("Loading the truck")
        clockInAt(43.6532, -79.3832)
        waitFor("Clocked in at")
        val entry = server.timeEntries(cora).last()
        assertEquals("EST-1001", entry["estimate"])
        assertEquals("Loading the truck", entry["notes"])
        // The location is stored as a lat to lng pair, matching the fix placed before the tap.
        assertEquals(43.6532 to -79.3832, entry["clockInAt"])
        assertEquals(listOf(ShiftTrackingService::class.java.name), startedServices())

        // The open shift is restored at start, and tracking with it.
        compose.activityRule.scenario.recreate()
        waitFor("CLOCK\nOUT")
        assertTrue(shows("Clocked in at ${entry["login"]}"))
        // Only one start since the last check, so restoring the shift starts the tracker once.
        assertEquals(listOf(ShiftTrackingService::class.java.name), startedServices())

        compose.onNode(hasText("CLOCK\nOUT")).performClick()
        waitFor("Clocked out \u2014 0h 0m")
        assertEquals(43.6532 to -79.3832, server.timeEntries(cora).last()["clockOutAt"])
        // Clock-out stops the tracker, seen as the next stopped service.
        assertEquals(ShiftTrackingService::class.java.name, shadowOf(context).nextStoppedService.component?.className)
    }

    @Test fun whileOnShiftTheServiceQueuesAndPostsTheDeviceLocation() {
        allowLocation()
        signIn("cora@northshore.example")
        clockInAt(43.6532, -79.3832)
        // Robolectric does not run the service the app asked for, so a separate instance is built,
        // created and given one start command to drive directly.
        val controller = Robolectric.buildService(ShiftTrackingService::class.java).create().startCommand(0, 1)
        val service = controller.get()
        assertEquals("On shift", shadowOf(shadowOf(service).lastForegroundNotification).contentTitle)

        deviceAt(43.7001, -79.4163)
        // Runs the main looper so the location callback queues the fix and the queue is saved to
        // its file.
        shadowOf(Looper.getMainLooper()).idle()
        val queueFile = File(service.filesDir, ShiftTrackingService.QUEUE_FILE)
        assertTrue(queueFile.readText().contains("43.7001"))

        nextUpload { server.pings(cora).isNotEmpty() }
        val ping = server.pings(cora).single()
        assertEquals(43.7001, ping["lat"].asDouble, 0.0)
        assertEquals(-79.4163, ping["lng"].asDouble, 0.0)
        assertEquals(8f, ping["accuracy"].asFloat)
        // ts follows timestampFormat: UTC to the second with a Z suffix.
        assertTrue(ping["ts"].asString.matches(Regex("""\d{4}-\d\d-\d\dT\d\d:\d\d:\d\dZ""")))
        // After a successful post the queue is emptied and saved, leaving an empty JSON array in
        // the file.
        compose.waitUntil(5_000) { shadowOf(Looper.getMainLooper()).idle(); queueFile.readText() == "[]" }
        assertTrue(!shadowOf(service).isStoppedBySelf)
        // destroy runs onDestroy, which with an empty queue deletes the file.
        controller.destroy()
    }

    @Test fun theServiceStopsItselfOnceTheServerSaysTheShiftIsOver() {
        allowLocation()
        signIn("cora@northshore.example")
        clockInAt(43.6532, -79.3832)
        val service = Robolectric.buildService(ShiftTrackingService::class.java).create().startCommand(0, 1).get()
        // Clocking out on screen ends the shift on the server while this built instance keeps
        // running.
        compose.onNode(hasText("CLOCK\nOUT")).performClick()
        waitFor("Clocked out")
        deviceAt(43.7001, -79.4163)
        nextUpload { shadowOf(service).isStoppedBySelf }
        // Exactly one ping reached the server before the service stopped.
        assertEquals(1, server.pings(cora).size)
    }

    @Test fun theServiceStopsItselfAfterFourteenHours() {
        allowLocation()
        val service = Robolectric.buildService(ShiftTrackingService::class.java).create().startCommand(0, 1).get()
        // Backdates the start by 14 h 1 min, that is 50,460,000 ms, just past the cap, so the next
        // upload round stops the service.
        service.startedAt = System.currentTimeMillis() - Duration.ofHours(14).plusMinutes(1).toMillis()
        nextUpload { shadowOf(service).isStoppedBySelf }
    }

    @Test fun deniedLocationKeepsTheClockButtonOffWithTheCodesMessage() {
        signIn("cora@northshore.example")
        val request = shadowOf(compose.activity).lastRequestedPermission
        assertTrue(Manifest.permission.ACCESS_FINE_LOCATION in request.requestedPermissions)
        compose.runOnUiThread {
            // Feeds the activity a denial for every permission it asked for, as the system dialog
            // would.
            compose.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        }
        waitFor("Location permission is required to clock in.")
        compose.onNode(hasText("CLOCK\nIN")).assertIsNotEnabled()
    }

    @Test fun locationOffShowsTheCodesMessage() {
        allowLocation()
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        // Both providers are off, so no fix can come from either source.
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
        signIn("cora@northshore.example")
        compose.onNode(hasText("CLOCK\nIN")).performClick()
        waitFor("Could not get location. Make sure Location is ON in phone Settings.")
        // No entry is left open, so the failed clock-in created no shift.
        assertTrue(server.timeEntries(cora).none { it["logout"] == null })
    }
}
