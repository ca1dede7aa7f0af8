package app

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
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
 *   tap TEXT            click the node showing TEXT (the last clickable one, where several do)
 *   type LABEL = TEXT   type TEXT into the field labelled LABEL
 *   wait TEXT           wait (up to 30 s) until TEXT shows
 *   wait MS             let MS milliseconds pass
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
        val steps = (if (spec.isNotBlank() && File(spec).isFile) File(spec).readLines() else spec.split(';'))
            .map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }
        val dir = File("target/screens").apply { deleteRecursively(); mkdirs() }
        show(dir, 0, "start")
        steps.forEachIndexed { i, step ->
            val (verb, rest) = step.split(' ', limit = 2).let { it[0] to it.getOrElse(1) { "" }.trim() }
            when (verb) {
                // Where the text shows more than once, the last one that can be clicked (a sheet
                // or dialog comes after the screen under it).
                "tap" -> (hasText(rest) and hasClickAction()).let { clickable ->
                    compose.onAllNodes(if (compose.onAllNodes(clickable).fetchSemanticsNodes().isEmpty()) hasText(rest) else clickable)
                        .onLast().performClick()
                }
                "type" -> rest.split('=', limit = 2).let { (label, text) ->
                    compose.onAllNodes(hasSetTextAction() and hasText(label.trim())).onLast().performTextInput(text.trim())
                }
                "wait" -> rest.toLongOrNull()?.let { compose.mainClock.advanceTimeBy(it); Thread.sleep(it) }
                    ?: compose.waitUntil(30_000) { compose.onAllNodes(hasText(rest)).fetchSemanticsNodes().isNotEmpty() }
                else -> error("Unknown step: $step")
            }
            show(dir, i + 1, step)
        }
    }

    private fun show(dir: File, n: Int, step: String) {
        compose.waitForIdle()
        println("== $n: $step")
        // A dialog or sheet is a root of its own, printed after the screen and drawn over it.
        println(compose.onAllNodes(isRoot(), useUnmergedTree = true).printToString())
        val file = File(dir, "%02d.png".format(n))
        compose.runOnUiThread {
            val view = compose.activity.window.decorView
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            view.draw(canvas)
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { top ->
                canvas.translate((view.width - top.width) / 2f, (view.height - top.height) / 2f)
                top.draw(canvas)
            }
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        println("screenshot: ${file.path}")
    }
}
