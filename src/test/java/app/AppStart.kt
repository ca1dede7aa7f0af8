/*
 * Scripted app runner rather than an assertion test: it reads the steps property, runs each step
 * against the live compose tree and, after the start and every step, prints all window trees and
 * saves a PNG. A step throws only on an unknown verb, a bad number or a failed wait, and that
 * fails the run.
 */
package app

import android.Manifest
import android.app.Application
import android.graphics.Bitmap
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Shadows.shadowOf
import android.graphics.Canvas
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.printToString
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The app's start: the backend stand-in, then MainActivity under Robolectric, then the steps of
 * -Dsteps (a file, or the steps themselves separated by ';'):
 *   tap TEXT            click the node showing TEXT (the last clickable one, where several do), scrolled into view
 *   type LABEL = TEXT   type TEXT into the field labelled LABEL
 *   wait TEXT           wait (up to 30 s) until TEXT shows
 *   wait MS             let MS milliseconds pass
 *   location LAT,LNG    allow the app the device's location and put the device there (GPS fix)
 * A "\n" in TEXT stands for a line break (the clock button reads "CLOCK\nIN").
 * After the start and after each step it prints the screen's text and saves a screenshot to
 * target/screens/NN.png.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    private val app = AppRule()
    @get:Rule val rules = app.rules
    private val compose get() = app.compose

    @Test fun run() {
        val spec = System.getProperty("steps").orEmpty()
        // A value naming an existing file is read line by line; otherwise it is the steps
        // themselves, so "tap Clock; wait 500" gives two steps. Blank lines and lines starting
        // with # are dropped.
        val steps = (if (spec.isNotBlank() && File(spec).isFile) File(spec).readLines() else spec.split(';'))
            .map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }
        val dir = File("target/screens").apply { deleteRecursively(); mkdirs() }
        show(dir, 0, "start")
        steps.forEachIndexed { i, step ->
            val (verb, rest) = step.split(' ', limit = 2).let { it[0] to it.getOrElse(1) { "" }.trim().replace("\\n", "\n") }
            when (verb) {
                // Where the text shows more than once, the last one that can be clicked (a sheet
                // or dialog comes after the screen under it).
                "tap" -> (hasText(rest) and hasClickAction()).let { clickable ->
                    compose.onAllNodes(if (compose.onAllNodes(clickable).fetchSemanticsNodes().isEmpty()) hasText(rest) else clickable)
                        .onLast().apply { runCatching { performScrollTo() } }.performClick()
                }
                "type" -> rest.split('=', limit = 2).let { (label, text) ->
                    compose.onAllNodes(hasSetTextAction() and hasText(label.trim())).onLast().performTextInput(text.trim())
                }
                "wait" -> rest.toLongOrNull()?.let { compose.mainClock.advanceTimeBy(it); Thread.sleep(it) }
                    ?: compose.waitUntil(30_000) { compose.onAllNodes(hasText(rest)).fetchSemanticsNodes().isNotEmpty() }
                "location" -> rest.split(',').map { it.trim().toDouble() }.let { (lat, lng) -> putDeviceAt(lat, lng) }
                else -> error("Unknown step: $step")
            }
            // Step i is saved as number i+1, so the third step writes 03.png and 00.png holds the
            // start.
            show(dir, i + 1, step)
        }
    }

    private fun putDeviceAt(lat: Double, lng: Double) {
        val context = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(context.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat
            longitude = lng
            accuracy = 10f
            time = System.currentTimeMillis()
            // The wall-clock and elapsed-realtime times are both set to now, so the fix reads as
            // current.
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
    }

    private fun show(dir: File, n: Int, step: String) {
        // Idles first, so the printed tree and the picture show the screen after the step has
        // settled.
        compose.waitForIdle()
        println("== $n: $step")
        // Every window's tree: a sheet or dialog is a root of its own.
        println(compose.onAllNodes(isRoot(), useUnmergedTree = true).printToString(maxDepth = Int.MAX_VALUE))
        val file = File(dir, "%02d.png".format(n))
        compose.runOnUiThread {
            val view = compose.activity.window.decorView
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            view.draw(canvas)
            // A dialog has its own window, which the activity's decor view does not draw, so the
            // latest one still showing is painted on top, centred.
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { top ->
                canvas.translate((view.width - top.width) / 2f, (view.height - top.height) / 2f)
                top.draw(canvas)
            }
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        println("screenshot: ${file.path}")
    }
}
