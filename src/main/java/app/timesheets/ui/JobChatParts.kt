/*
 * Gives the job chat's models and helpers the names its pieces call, and wraps several actions as
 * small classes that hold their arguments and forward to the worker that does the work. The
 * wrappers receive the screen's own MutableState objects and pass those same objects on, so a
 * worker's writes show up where the screen reads them. MilestoneClickAction builds its worker
 * once, when it is constructed. The other wrappers build a new worker each time they are invoked.
 * None of these classes keeps state of its own beyond the arguments it was given.
 */
package app.timesheets.ui

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import ca.alsatec.timesheets.data.api.ScheduledJobResponse
import ca.alsatec.timesheets.data.model.ChatReadReceipt
import ca.alsatec.timesheets.data.model.ChatThreadMessage
import ca.alsatec.timesheets.data.model.GiphyGif
import ca.alsatec.timesheets.data.model.JobMilestone
import ca.alsatec.timesheets.data.model.SupplyRequestItem
import coil3.ImageLoader
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

// The job chat's pieces call these under the names below; each is the model or piece named here.

/** A GIF search result (the server's GIF search answers with [GiphyGif]s). */
typealias GiphyImage = GiphyGif

/** A picked GIF staged for sending: a chat attachment like a photo. */
typealias GifPreview = PendingAttachment

/** The job's supplies checklist: the items of the latest "Supplies to get" list, empty when none is set. */
typealias JobDetailData = List<SupplyRequestItem>

/** An item of the supplies checklist. */
typealias SupplyRequestRecord = SupplyRequestItem

/** An item of the supplies checklist, as the chat rows name it. */
typealias MaterialListItem = SupplyRequestItem

/** How far one person has read the job chat, as the chat rows name it. */
typealias MaterialRequest = ChatReadReceipt

/** Adds or takes back the viewer's reaction on a job chat message. */
typealias AddMessageReactionJob = ToggleReactionCoroutine

/** The video a row of [SelectableItemContent] (kind 1) hands on when tapped. */
typealias OnJobUser = TrainingVideo

/** The category a card of [SelectableItemContent] (kind 2) hands on when tapped. */
typealias OnJobResponse = TrainingCategory

/** The job chat before anyone has written in it. */
@Composable
fun LazyItemScope.EmptyMessagesPlaceholder() = EmptyMessagesItem()

/** A tap on a milestone chip: [MilestoneSelectAction] with the chip's milestone, definition and states. */
class MilestoneClickAction(
    milestone: JobMilestone?,
    def: MilestoneDef,
    editedMilestoneState: MutableState<*>,
    incidentTextState: MutableState<*>,
    showIncidentState: MutableState<*>,
    scope: CoroutineScope,
    job: ScheduledJobResponse,
    messagesState: MutableState<*>,
    milestonesState: MutableState<*>,
    errorState: MutableState<*>,
) : () -> Unit {
    // This is built once per click action, so every tap on the same object runs the same
    // MilestoneSelectAction with the states captured at construction.
    private val action = MilestoneSelectAction(
        milestone, def, editedMilestoneState, incidentTextState, showIncidentState, scope, job, messagesState, milestonesState, errorState,
    )

    override fun invoke() {
        action.invoke()
    }
}

/** Draws the cells of the GIF picker: each result's preview, in the app's image loader. */
class GifController(private val imageLoader: ImageLoader) {
    @Composable
    fun GifCell(gif: Any, onClick: () -> Unit) {
        // Wraps the single gif in a one-item list and draws the cell for index 0 at once. The item
        // callback ignores the GiphyGif it receives and only calls onClick, and the third argument
        // is an empty lambda.
        GiphyGifItem(listOf(gif), { _: GiphyGif -> onClick() }, {}, imageLoader, 0)(gif, 0)
    }
}

/** Checks an item of the supplies checklist off as loaded (or back), through [ToggleSupplyRequestJob]. */
class SupplyRequestItemCoroutine(
    private val job: ScheduledJobResponse,
    private val item: SupplyRequestItem,
    private val listState: MutableState<List<SupplyRequestItem>>,
    private val errorState: MutableState<String?>,
) {
    /**
     * Each call makes a fresh ToggleSupplyRequestJob, so two taps run as two separate jobs writing
     * to the same listState and errorState.
     */
    suspend operator fun invoke() = ToggleSupplyRequestJob(job, item, listState, errorState).run()
}

/** Adds or takes back the viewer's reaction on a thread message, through [ToggleReactionTask]. */
class AddThreadReactionJob(
    private val message: ChatThreadMessage,
    private val emoji: String,
    private val messagesState: MutableState<*>,
    private val errorState: MutableState<*>,
    private val threadState: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // The casts change only the static generic type, which is erased at run time. The argument
        // order differs from the constructor's: the thread state goes first, then the chat's
        // messages, then its error, as ToggleReactionTask takes them.
        ToggleReactionTask(message, emoji, threadState as MutableState<Any?>, messagesState as MutableState<Any?>, errorState as MutableState<Any?>).run()
    }
}

/** Reads a picked image for sending (see [loadImageFromUri]). */
object ImageUtils {
    /**
     * The package-qualified name is needed because an unqualified loadImageFromUri(context, uri)
     * inside this object would resolve to this member itself and call it again.
     */
    fun loadImageFromUri(context: Context, uri: Uri): ImageUpload? = app.timesheets.ui.loadImageFromUri(context, uri)
}

/** Downloads a picked GIF and stages it for sending, through [GifDownloadAction]. */
internal suspend fun loadSelectedGifPreview(gif: GiphyGif, fileState: MutableState<GifPreview?>, errorState: MutableState<String?>) =
    coroutineScope { GifDownloadAction(gif, fileState, errorState)(this) }
