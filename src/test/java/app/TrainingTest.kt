/*
 * Both tests reach the same video by tapping More, Training, the section and then the video, in
 * that order. The id in couch ties the backend call in the first test to the withdrawal in the
 * second. playerIn searches the activity's view tree depth-first for the first PlayerView with a
 * player. The first test then compares the address that player loaded with the one a direct call
 * to the backend returns. Finally, it waits for playback to become ready or ended and checks that
 * no error was raised.
 */
package app

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import ca.alsatec.timesheets.data.api.ApiClient
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** Training videos: a video plays from the address the backend gives; one it lacks shows the error. */
@RunWith(AndroidJUnit4::class)
class TrainingTest {
    private val app = AppRule()
    @get:Rule val rules = app.rules
    private val compose get() = app.compose
    /**
     * The same id is used for the direct request and for withdrawTrainingVideo, so both tests name
     * one video.
     */
    private val couch = "1YiEb6Jlzh2ZjUXwtXQyM6jwnvuZvcbXr"

    private fun openCouch() {
        app.signIn("cora@northshore.example", "crew123")
        for (step in listOf("More", "Training", "How to Wrap", "Couch")) compose.onNode(hasText(step)).performClick()
    }

    /**
     * A PlayerView whose player is still null is itself a ViewGroup, so the search goes on into
     * its children and then on through the rest of the tree.
     */
    private fun playerIn(view: View): Player? = (view as? PlayerView)?.player
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { playerIn(group.getChildAt(it)) } }

    @Test fun aVideoPlaysFromTheAddressTheBackendGives() {
        openCouch()
        // The player can exist before its media is set, so the test waits for a media item rather
        // than for the view.
        compose.waitUntil(30_000) { playerIn(compose.activity.window.decorView)?.currentMediaItem != null }
        val player = playerIn(compose.activity.window.decorView)!!
        val request = ApiClient.authRequest("https://timesheets.example/api/training/url?id=$couch").build()
        // The backend is asked directly, with ApiClient's own client; body!! fails the test if the
        // reply has no body.
        val given = JSONObject(ApiClient.client.newCall(request).execute().body!!.string()).getString("url")
        assertEquals(given, player.currentMediaItem!!.localConfiguration!!.uri.toString())
        compose.waitUntil(30_000) { player.playbackState == Player.STATE_READY || player.playbackState == Player.STATE_ENDED }
        assertEquals(null, player.playerError)
    }

    @Test fun aVideoTheBackendLacksShowsItsError() {
        // The video is withdrawn before navigating, so the screen's first load already meets the
        // missing video.
        app.backend.server.withdrawTrainingVideo(couch)
        openCouch()
        app.waitFor("Video not found")
    }
}
