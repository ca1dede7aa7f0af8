/*
 * Tests setup photos for job EST-1001, opened from its card on the Jobs tab by the crew account.
 * The helpers build on each other: openSetupPhotos signs in and opens the screen, openNewKitchen
 * adds and enters an empty Kitchen room, and takePhoto grants the camera permission and captures
 * one photo. Results are checked on screen and against the test server's per-room photo counts,
 * and server.setStorageUp toggles upload failures. Native graphics mode is on, so the bitmaps
 * created here compress into real JPEG bytes.
 */
package app

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import ca.alsatec.timesheets.data.api.ApiClient
import ca.alsatec.timesheets.data.api.createSetupRoom
import ca.alsatec.timesheets.data.api.uploadSetupPhoto
import java.io.ByteArrayOutputStream
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Setup photos by room from a job card and an estimate's site photos. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SetupPhotosTest {
    private val app = AppRule()
    @get:Rule val rules = app.rules
    private val compose get() = app.compose
    /**
     * A getter, so each use reads the rule's current backend.
     */
    private val server get() = app.backend.server

    private fun waitFor(text: String, substring: Boolean = false) =
        compose.waitUntil(30_000) { compose.onAllNodes(hasText(text, substring)).fetchSemanticsNodes().isNotEmpty() }

    private fun waitForPhoto(description: String) =
        compose.waitUntil(30_000) { compose.onAllNodes(hasContentDescription(description)).fetchSemanticsNodes().isNotEmpty() }

    /**
     * A 40×30 image filled with a single colour, compressed as JPEG at quality 90.
     */
    private fun jpeg(): ByteArray = ByteArrayOutputStream().also {
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF336699.toInt()) }.compress(Bitmap.CompressFormat.JPEG, 90, it)
    }.toByteArray()

    /** Cora signs in, does [first], and opens the setup photos of today's job (EST-1001) from its card on the Jobs tab. */
    private fun openSetupPhotos(first: () -> Unit = {}) {
        app.signIn("cora@northshore.example", "crew123")
        // first runs after sign-in but before the Jobs tab opens, so any data it creates is loaded
        // with the screen.
        first()
        compose.onNode(hasText("Jobs")).performClick()
        waitFor("Lena Ortiz")
        waitFor("Setup photos")
        compose.onAllNodes(hasText("Setup photos")).onFirst().performClick()
        waitFor("EST-1001 · Lena Ortiz")
    }

    /** Adds a Kitchen to the origin and opens it. */
    private fun openNewKitchen() {
        compose.onNode(hasText("Add Room")).performClick()
        // The picker's hint text marks the add-room dialog as open.
        waitFor("Duplicates auto-number", substring = true)
        compose.onNode(hasText("Kitchen")).performClick()
        // The new room is listed with a zero count, and tapping its name again opens it.
        waitFor("0 photos")
        compose.onNode(hasText("Kitchen")).performClick()
        waitFor("No photos in Kitchen yet")
    }

    private fun takePhoto() {
        // Granted through Robolectric, so the camera opens without a permission prompt.
        shadowOf(compose.activity.application).grantPermissions(Manifest.permission.CAMERA)
        compose.onNode(hasText("Camera")).performClick()
        compose.onNode(hasContentDescription("Take photo")).performClick()
        // The capture counter confirms the shot before the camera is closed.
        waitFor("1 taken", substring = true)
        compose.onNode(hasContentDescription("Close camera")).performClick()
    }

    @Test fun roomPhotosFromTheCameraAndTheGalleryUploadAndOneIsDeleted() {
        openSetupPhotos()
        openNewKitchen()
        takePhoto()
        waitForPhoto("Photo 1")

        compose.onNode(hasText("Gallery")).performClick()
        val picked = File(ApplicationProvider.getApplicationContext<android.content.Context>().cacheDir, "picked.jpg").apply { writeBytes(jpeg()) }
        val activity = shadowOf(compose.activity)
        // runOnIdle delivers the result once the UI is idle, after the Gallery tap has launched
        // its picker.
        compose.runOnIdle { activity.receiveResult(activity.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked))) }
        waitForPhoto("Photo 2")
        // Both uploads reached the server, counted per room name.
        assertEquals(mapOf("Kitchen" to 2), server.setupPhotos("EST-1001"))

        compose.onNode(hasContentDescription("Photo 1")).performClick()
        waitFor("1 / 2")
        // The last clickable node in the viewer is taken as its delete control.
        compose.onAllNodes(hasClickAction()).onLast().performClick()
        waitFor("Delete this photo?")
        compose.onNode(hasText("Delete")).performClick()
        // After the delete the server holds one photo, and the remaining photo is renumbered as
        // Photo 1 on screen.
        compose.waitUntil(30_000) { server.setupPhotos("EST-1001") == mapOf("Kitchen" to 1) }
        compose.waitUntil(30_000) { compose.onAllNodes(hasContentDescription("Photo 2")).fetchSemanticsNodes().isEmpty() }
        waitForPhoto("Photo 1")
    }

    @Test fun aRoomThatStillHasPhotosIsNotDeleted() {
        openSetupPhotos()
        openNewKitchen()
        takePhoto()
        waitForPhoto("Photo 1")
        compose.onNode(hasContentDescription("Delete room")).performClick()
        // The dialog warns first, and the delete is then attempted anyway and refused with the
        // room's photo count.
        waitFor("Only empty rooms can be deleted.")
        compose.onNode(hasText("Delete")).performClick()
        waitFor("Kitchen still has 1 photo: only empty rooms can be deleted")
        assertEquals(mapOf("Kitchen" to 1), server.setupPhotos("EST-1001"))
    }

    @Test fun anUploadThatFailsIsRetried() {
        openSetupPhotos()
        openNewKitchen()
        // With storage down the upload fails, and the screen counts the failed photo until Retry
        // succeeds.
        server.setStorageUp(false)
        takePhoto()
        waitFor("1 photo failed to upload")
        server.setStorageUp(true)
        compose.onNode(hasText("Retry")).performClick()
        waitForPhoto("Photo 1")
        assertEquals(mapOf("Kitchen" to 1), server.setupPhotos("EST-1001"))
    }

    @Test fun theSitePhotosOfAnEstimateInAStripAndAPager() {
        openSetupPhotos {
            runBlocking {
                // Creates a Bedroom with one photo through ApiClient with the app's session, so
                // the estimate has one site photo before the Jobs tab loads.
                val room = ApiClient.createSetupRoom("EST-1001", "Bedroom", "source")
                ApiClient.uploadSetupPhoto("EST-1001", "bed.jpg", jpeg(), room.id, "Bed", "")
            }
        }
        waitFor("SEE ALL (1)")
        compose.onNode(hasText("SEE ALL (1)")).performClick()
        waitFor("Close")
        compose.onAllNodes(hasText("Bedroom · Bed")).onLast().performClick()
        // Opening a photo from the list adds a second Close button, the pager's on top of the
        // list's.
        compose.waitUntil(30_000) { compose.onAllNodes(hasText("Close")).fetchSemanticsNodes().size == 2 }
        // Closing the last Close button twice dismisses the pager, then the list.
        repeat(2) { compose.onAllNodes(hasText("Close")).onLast().performClick() }

        compose.onNode(hasText("Site Photos")).performClick()
        waitFor("Site Photos (1)")
        compose.onNode(hasContentDescription("Bedroom · Bed")).performClick()
        // The pager counts the single photo as 1 / 1.
        waitFor("1 / 1")
    }
}
