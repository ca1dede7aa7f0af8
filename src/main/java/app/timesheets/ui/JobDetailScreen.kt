/*
 * Lays out the job detail screen as one column: a header, milestone chips, an error line, the chat
 * list, tag suggestions, the staged attachment and a composer. Dialogs sit on top, and each one
 * shows while a remembered state is set. UserListRow creates every state once and hands the same
 * MutableState objects to the loaders, action classes and row content, which change them. The
 * screen redraws from those states, and a dialog closes when its state goes back to null or false.
 * Data comes from one load and a periodic collector, both started per job id, and sending runs as
 * a coroutine in the screen's scope.
 */
package app.timesheets.ui

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.jobs.ZoomableImage
import app.timesheets.chat.MessageStyle
import app.timesheets.ui.theme.AppColors
import ca.alsatec.timesheets.data.api.ApiClient
import ca.alsatec.timesheets.data.api.ScheduledJobResponse
import ca.alsatec.timesheets.data.api.getJobChatReadReceipts
import ca.alsatec.timesheets.data.api.getSupplyRequests
import ca.alsatec.timesheets.data.model.ChatMessage
import ca.alsatec.timesheets.data.model.ChatReadReceipt
import ca.alsatec.timesheets.data.model.GiphyGif
import ca.alsatec.timesheets.data.model.JobMilestone
import coil3.SingletonImageLoader
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// The job detail and its chat (the sign-in gate's job overlay): the job's people and times, its
// milestones, and the job chat with photos, GIFs, reactions, @tags, read receipts and the supplies
// checklist. Its parts are the pieces named beside each call.

/** The milestones a job's crew records, in the order of a move; "incident" opens the incident report. */
@JvmField
val milestoneTypes: List<MilestoneDef> = listOf(
    MilestoneDef("on_the_way", "On the way", "🚚"),
    MilestoneDef("arrived", "Arrived", "📍"),
    MilestoneDef("loading", "Loading", "📦"),
    MilestoneDef("departed", "Departed", "🛣️"),
    MilestoneDef("unloading", "Unloading", "🏠"),
    MilestoneDef("completed", "Completed", "✅"),
    MilestoneDef("incident", "Incident", "⚠️"),
)

/** The epoch milliseconds a date or time picker edits. */
fun getLongState(state: MutableState<Long>): Long = state.value

/** A job chat or milestone time ("yyyy-MM-dd HH:mm:ss" in UTC, or ISO) as the device's clock shows it. */
fun formatStamp(stamp: String?): String {
    // A null stamp shows as "--", and a stamp that fails to parse is returned unchanged on the
    // last line.
    if (stamp == null) return "--"
    // The parser reads the stamp as UTC; the formatter on the last line then shows that instant in
    // the device's zone.
    val parser = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
    // The steps run in order: 'T' becomes a space, a trailing 'Z' is removed, and take(19) cuts
    // away any fraction. For example, "…T14:30:00.123Z" becomes "… 14:30:00.123" and then "…
    // 14:30:00", which is read as 14:30 UTC.
    val date = try { parser.parse(stamp.replace('T', ' ').removeSuffix("Z").take(19)) } catch (_: Exception) { null }
    // Only hour, minute and AM/PM are shown, in the default locale. For example, 14:30 UTC on a
    // device at UTC−5 shows "9:30 AM", and the date is dropped.
    return date?.let { SimpleDateFormat("h:mm a", Locale.getDefault()).format(it) } ?: stamp
}

/** The job detail, as the sign-in gate opens it over the tabs. */
@Composable
fun JobDetailContent(
    job: ScheduledJobResponse,
    employeeId: Int?,
    isAdmin: Boolean,
    employeeName: String?,
    onBack: () -> Unit,
    onClockIn: () -> Unit,
) = UserListRow(job, employeeId, isAdmin, employeeName, onBack, onClockIn)

/**
 * The job detail and its chat for the signed-in employee. Admins and the job's lead also see how far
 * each person has read the chat.
 */
@Composable
fun UserListRow(
    job: ScheduledJobResponse,
    employeeId: Int?,
    isAdmin: Boolean,
    employeeName: String?,
    onBack: () -> Unit,
    onClockIn: () -> Unit,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val lifecycleOwner = LocalLifecycleOwner.current
    val clipboard = LocalClipboardManager.current
    // This is remembered for the screen's whole life. MessageStyle wraps the singleton image
    // loader obtained through the application context, and the photo viewer, GIF cells and
    // attachment preview reuse it.
    val style = remember { MessageStyle(SingletonImageLoader.get(context.applicationContext)) }
    val listState = rememberLazyListState()

    // Holds the chat's messages. The loaders, the send paths, and the reaction and milestone
    // actions are all given this state. Its size drives the scroll effect further down.
    val messages = remember { mutableStateOf<List<ChatMessage>>(emptyList()) }
    val milestones = remember { mutableStateOf<List<JobMilestone>>(emptyList()) }
    // This starts as an empty list rather than null. An empty list hides the read line under the
    // viewer's own messages, and it lets the row content's !! on receipts pass before any load.
    val receipts = remember { mutableStateOf<List<ChatReadReceipt>?>(emptyList()) }
    val supplies = remember { mutableStateOf<JobDetailData>(emptyList()) }
    val error = remember { mutableStateOf<String?>(null) }
    val draft = remember { mutableStateOf("") }
    // The field's text and cursor; when the draft changes from outside (a completed @tag, a send),
    // the cursor goes to its end.
    val field = remember { mutableStateOf(TextFieldValue()) }
    // After this assignment the texts are equal, so the next pass leaves the field alone. Typing
    // sets the field and the draft together in onValueChange and never reaches this line, so the
    // user's cursor and selection stay where they put them.
    if (field.value.text != draft.value) field.value = TextFieldValue(draft.value, TextRange(draft.value.length))
    // This is set true when a send starts and handed to the send job. While it is true canSend is
    // false, so the button is disabled.
    val sending = remember { mutableStateOf(false) }
    // Holds the staged photo or GIF. The photo picker and the GIF picker are both handed this one
    // state, and a non-null value is shown above the composer and sent with the next message.
    val pendingImage = remember { mutableStateOf<PendingAttachment?>(null) }
    // The message pressed for its menu, and the address of a photo in the viewer (the chat rows
    // set them as untyped values).
    val pressedMessage = remember { mutableStateOf<Any?>(null) }
    val viewedPhoto = remember { mutableStateOf<Any?>(null) }
    // A non-null value opens the message info dialog for that message.
    val infoMessage = remember { mutableStateOf<ChatMessage?>(null) }
    val showAttachMenu = remember { mutableStateOf(false) }
    val showGifPicker = remember { mutableStateOf(false) }
    val showCrew = remember { mutableStateOf(false) }
    val editedMilestone = remember { mutableStateOf<JobMilestone?>(null) }
    val showIncident = remember { mutableStateOf(false) }
    val incidentText = remember { mutableStateOf("") }
    val showSupplySheet = remember { mutableStateOf(false) }
    // Counts copies to the clipboard. Each increment gives tagLabel a new key, so a fresh notice
    // starts with its own timer even while an earlier one is still up.
    val copies = remember { mutableIntStateOf(0) }

    // Read receipts are for admins and for the job's lead only. A null employeeId never counts as
    // the lead, even when lead_employee_id is also null.
    val seesReceipts = isAdmin || (employeeId != null && job.lead_employee_id == employeeId)
    val crewNames = job.crew.orEmpty().map { it.employee_name }
    // The tokens are remembered per job id, so they are built once for each job; a crew change
    // under the same job id does not rebuild them, even though crewNames is recomputed on every
    // pass.
    val mentionTokens = remember(job.id) { buildMentionTokens(ArrayList(crewNames)) }

    // First load, then a refresh every 10 s while the screen is resumed.
    LaunchedEffect(job.id) {
        // Both effects are keyed on the job id, so they run side by side, and both are cancelled
        // and restarted when the job changes. This one does a single load of messages, milestones,
        // receipts (only when seesReceipts is true) and supplies, and it is handed the error
        // state.
        JobDetailsLoader(job, messages, milestones, seesReceipts, receipts, supplies, error)()
    }
    // The periodic collector runs in its own effect, so it does not wait for the first load to
    // finish.
    LaunchedEffect(job.id) {
        ScheduledJobCollector(lifecycleOwner, job, messages, milestones, seesReceipts, receipts, supplies)
    }
    // Keyed on the message count, so any change in the number of messages scrolls to the last row.
    // A refresh that replaces the list with the same number of messages does not scroll.
    LaunchedEffect(messages.value.size) { scrollToLastEffect(messages, listState) }

    // PickVisualMedia delivers a null uri when the user backs out of the picker; PickImageHandler
    // receives it unchanged.
    val photoPicker = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        PickImageHandler(scope, context, pendingImage, error, 0).invoke(uri)
    }

    (pressedMessage.value as? ChatMessage)?.let { message ->
        ShowMessageMenu(
            seesReceipts && isMine(message, employeeId, isAdmin, employeeName),
            EmojiReactionHandler(message, scope, job, messages, error),
            {
                // Copies the message's raw text, with @tags exactly as typed; for a photo or GIF
                // this is the caption.
                clipboard.setText(AnnotatedString(message.message))
                copies.intValue++
            },
            { infoMessage.value = message },
            { pressedMessage.value = null },
        )
    }
    // The dialog stays open until Close or a dismiss sets infoMessage back to null. The read and
    // pending lists are recomputed on each recomposition, so a receipts refresh updates them while
    // the dialog is open.
    infoMessage.value?.let { message ->
        val others = receipts.value.orEmpty().filter { it.employee_id != message.employee_id }
        // The message's author is left out of both lists. A person counts as having read a message
        // when their last read id is at least the message's id: a last read id of 57 covers
        // message 57 and earlier, but not 58.
        val (readBy, pending) = others.partition { it.last_read_message_id >= message.id }
        AlertDialog(
            onDismissRequest = { infoMessage.value = null },
            confirmButton = { TextButton(onClick = { infoMessage.value = null }) { ComposableSlots.CloseMutedLabel(Unit) } },
            title = SharedSlotContent.messageInfoTitle,
            text = { MessageReceiptsContent(message, readBy, pending) },
            containerColor = AppColors.Surface,
        )
    }
    (viewedPhoto.value as? String)?.let { url ->
        Dialog(onDismissRequest = { viewedPhoto.value = null }, properties = DialogProperties(usePlatformDefaultWidth = false)) {
            // Only a String in viewedPhoto opens the viewer. Turning off usePlatformDefaultWidth
            // lets it span the screen, and ZoomableImage's callback clears the state to close it.
            ZoomableImage(url, style.imageLoader) { viewedPhoto.value = null }
        }
    }
    // crewList's onDismiss, from either Close or an outside tap, is the only thing that resets
    // showCrew.
    if (showCrew.value) crewList(job, employeeId) { showCrew.value = false }
    editedMilestone.value?.let { milestone ->
        // SavePickedValueAction keeps the states of both its kinds in untyped slots; for a milestone it
        // hands them on as the milestones, the chat and its error, and closes this dialog.
        @Suppress("UNCHECKED_CAST")
        val onSave = SavePickedValueAction(
            milestone, scope, job, milestones as MutableState<Boolean>, messages as MutableState<Any?>,
            error as MutableState<Any?>, editedMilestone as MutableState<Any?>,
        )
        // Falls back to the raw milestone_type when that key is not in milestoneTypes, so an
        // unknown type still gets a title.
        val label = milestoneTypes.firstOrNull { it.key == milestone.milestone_type }?.label ?: milestone.milestone_type
        // Cancel only clears editedMilestone. A save goes through onSave, which was handed that
        // same state.
        milestoneItem(milestone, label, onSave) { editedMilestone.value = null }
    }
    if (showIncident.value) {
        // SubmitIncidentAction is handed both showIncident and incidentText. Cancel only hides the
        // dialog, so the text typed so far is still there when it reopens.
        AlertDialog(
            onDismissRequest = { showIncident.value = false },
            confirmButton = {
                TextButton(onClick = { SubmitIncidentAction(job, incidentText, messages, milestones, error, showIncident, scope).invoke() }) {
                    ComposableSlots.ReportLabel(Unit)
                }
            },
            dismissButton = { TextButton(onClick = { showIncident.value = false }) { ComposableSlots.CancelLabel(Unit) } },
            title = SharedSlotContent.reportIncidentTitle,
            text = { IncidentDescriptionContent(incidentText) },
            containerColor = AppColors.Surface,
            // Sized by the screen, not the platform's dialog width, which with a text field inside
            // keeps resizing the dialog's window under the test host.
            properties = DialogProperties(usePlatformDefaultWidth = false),
            modifier = Modifier.padding(horizontal = 24.dp),
        )
    }
    if (showSupplySheet.value) {
        // The "Supplies to get" sheet; once saved it closes and the chat and its checklist are
        // fetched again (ActionLambda, FetchJobChatAction).
        showJobRequestDialog(
            job, { showSupplySheet.value = false },
            { ActionLambda(scope, showSupplySheet, job, messages, supplies).invoke() }, { error.value = it },
        )
    }
    // These states are remembered inside the if, so closing the picker drops them, and reopening
    // it starts with an empty query and no results.
    if (showGifPicker.value) {
        val query = remember { mutableStateOf("") }
        val gifsLoading = remember { mutableStateOf(false) }
        val gifs = remember { mutableStateOf<List<GiphyImage>?>(null) }
        val gifError = remember { mutableStateOf<String?>(null) }
        // A null result (no search finished yet) reads as an empty list for the picker.
        val shown = remember { derivedStateOf { gifs.value.orEmpty() } }
        // Remembered, so one handler serves every tap while the picker stays open.
        val onGif = remember { GiphyGifHandler(scope, pendingImage, error, 0) }
        // Restarts on every change to the query, and the previous search's coroutine is cancelled
        // first, so only results for the latest text arrive.
        LaunchedEffect(query.value) { searchGiphyCoroutine(query, gifsLoading, gifs, gifError) }
        Dialog(onDismissRequest = { showGifPicker.value = false }, properties = DialogProperties(usePlatformDefaultWidth = false)) {
            // Caps the picker at 520 dp tall and centres it in the full-width dialog.
            Box(Modifier.fillMaxWidth().heightIn(max = 520.dp), contentAlignment = Alignment.Center) {
                // The picker hands back untyped items, and this cast throws if one is not a
                // GiphyGif.
                GiphyPickerContent(
                    { gif -> onGif(gif as GiphyGif) }, { showGifPicker.value = false },
                    GifController(style.imageLoader), query, gifError, gifsLoading, shown,
                )
            }
        }
    }

    // The background comes before the inset paddings, so its colour also fills behind the system
    // bars. imePadding lifts the composer above the keyboard, and the weighted list shrinks to
    // make room.
    Column(
        Modifier.fillMaxSize().background(AppColors.Background).statusBarsPadding().navigationBarsPadding().imePadding()
    ) {
        // Only admins get a supplies callback; for everyone else a null is passed and JobHeader
        // shows no link.
        JobHeader(job, onBack, { showCrew.value = true }, onClockIn, if (isAdmin) ({ showSupplySheet.value = true }) else null)
        // One chip per milestone (MilestoneRow): a tap marks it, edits its time or reports an incident.
        LazyRow(
            contentPadding = PaddingValues(horizontal = 12.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            // A new MilestoneRow is made per chip and called through .invoke, because
            // ItemContent's list overload is not an operator. It picks its milestone from
            // milestoneTypes by index.
            items(milestoneTypes.size) { index ->
                MilestoneRow(milestoneTypes, scope, job, milestones, editedMilestone, incidentText, showIncident, messages, error)
                    .invoke(this, index)
            }
        }
        // This is the one error state that every loader and action is handed. The line stays until
        // something sets the state back to null.
        error.value?.let { message ->
            Text(message, Modifier.padding(horizontal = 16.dp, vertical = 4.dp), color = AppColors.Danger, fontSize = 12.sp)
        }
        // Each copy shows its own notice.
        if (copies.intValue > 0) key(copies.intValue) { tagLabel("Copied", 1500) }
        HorizontalDivider(color = AppColors.Border)
        // The messages (SupplyListContent, one JobChatRowContent each): bubbles, the supplies
        // checklist under the latest list, or the empty state.
        LazyColumn(
            modifier = Modifier.weight(1f).fillMaxWidth().padding(horizontal = 12.dp),
            state = listState,
            contentPadding = PaddingValues(vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
            content = SupplyListContent(
                messages, employeeId, employeeName.orEmpty(), isAdmin, job, mentionTokens, style, scope,
                supplies, error, receipts, pressedMessage, viewedPhoto,
            ),
        )
        // Reads draft, so the suggestions follow each keystroke. It draws nothing unless the draft
        // ends in an @tag being typed.
        MentionChips(draft, crewNames)
        // The close callback drops only the staged attachment; the draft text is kept.
        pendingImage.value?.let { attachment ->
            PendingAttachmentPreview(attachment, style.imageLoader) { pendingImage.value = null }
        }
        Row(
            Modifier.fillMaxWidth().background(AppColors.Surface).padding(horizontal = 6.dp, vertical = 8.dp),
            verticalAlignment = Alignment.Bottom,
        ) {
            Box {
                // The button and its menu share a Box, so the dropdown opens anchored at the
                // button.
                IconButton(onClick = { showAttachMenu.value = true }, content = SharedSlotContent.attachIcon)
                // Both menu items are given showAttachMenu, and the GIF item also showGifPicker.
                // The photo item launches photoPicker.
                DropdownMenu(expanded = showAttachMenu.value, onDismissRequest = { showAttachMenu.value = false }) {
                    // Photo (the photo picker) and GIF (the GIF search).
                    DropdownMenuItems(Unit, 0, photoPicker, showAttachMenu, showGifPicker)
                }
            }
            // The field shows field.value. Each edit writes both field and draft, which keeps the
            // sync check near the top from rebuilding the field.
            OutlinedTextField(
                value = field.value,
                onValueChange = {
                    field.value = it
                    draft.value = it.text
                },
                modifier = Modifier.weight(1f),
                placeholder = SharedSlotContent.mentionPlaceholder,
                maxLines = 6,
                shape = RoundedCornerShape(12.dp),
                colors = OutlinedTextFieldDefaults.colors(
                    focusedTextColor = AppColors.TextPrimary,
                    unfocusedTextColor = AppColors.TextPrimary,
                    focusedContainerColor = AppColors.InputBackground,
                    unfocusedContainerColor = AppColors.InputBackground,
                    cursorColor = AppColors.Accent,
                    focusedBorderColor = AppColors.Accent.copy(alpha = 0.4f),
                    unfocusedBorderColor = AppColors.InputBorder,
                ),
            )
            Spacer(Modifier.width(4.dp))
            // A message needs text or an attachment, and no send in progress.
            val canSend = !sending.value && (draft.value.isNotBlank() || pendingImage.value != null)
            IconButton(
                onClick = {
                    if (canSend) {
                        // Set before the launch; once the screen recomposes, canSend is false and
                        // the button is disabled.
                        sending.value = true
                        // Read at tap time, so the send uses the attachment staged at that moment
                        // even if pendingImage changes while the coroutine runs.
                        val image = pendingImage.value
                        // Launched in the screen's remembered scope, so leaving the screen cancels
                        // a send that is still running. Text alone is trimmed before it is posted;
                        // with an attachment, the draft state itself is handed on.
                        scope.launch {
                            // A photo or GIF goes up with the text as its caption (JobChatUpdate);
                            // text alone is posted (JobChatSync).
                            if (image != null) JobChatUpdate(job, image, draft, pendingImage, messages, error, sending)
                            else JobChatSync(job, draft.value.trim(), draft, messages, error, sending)
                        }
                    }
                },
                enabled = canSend,
            ) {
                // The tint follows canSend as well as enabled, so an empty draft shows a muted
                // icon.
                Icon(
                    Icons.AutoMirrored.Filled.Send,
                    contentDescription = "Send",
                    tint = if (canSend) AppColors.Accent else AppColors.TextMuted,
                )
            }
        }
    }
}

/**
 * The job's title, date and times, addresses, its crew (a tap lists them), on the job's day clocking
 * in to it, and for the office setting the supplies the crew should bring.
 */
@Composable
private fun JobHeader(job: ScheduledJobResponse, onBack: () -> Unit, onCrew: () -> Unit, onClockIn: () -> Unit, onSupplies: (() -> Unit)?) {
    // The bottom and end padding only, with no start padding, lets the back button sit at the
    // edge.
    Column(Modifier.fillMaxWidth().background(AppColors.Surface).padding(end = 12.dp, bottom = 8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack, content = SharedSlotContent.backIcon)
            Column(Modifier.weight(1f)) {
                Text(
                    "${job.estimate_number} · ${job.customer_name}",
                    color = AppColors.TextPrimary, fontSize = 15.sp, fontWeight = FontWeight.SemiBold, maxLines = 1,
                )
                // Only the times present are joined: two give "start–end", one gives just that
                // time, and none leaves only the date.
                val times = listOfNotNull(job.est_login_time, job.est_logout_time).joinToString("–") { formatTime(it) }
                Text("${job.scheduled_date}  $times", color = AppColors.TextSecondary, fontSize = 11.sp)
            }
            // Compares the job's date string with today's date in ISO form (yyyy-MM-dd) on the
            // device's clock, so a scheduled_date in any other format never shows Clock in.
            if (job.scheduled_date == LocalDate.now().toString()) {
                TextButton(onClick = onClockIn) { Text("Clock in", color = AppColors.Accent, fontSize = 12.sp) }
            }
        }
        Column(Modifier.padding(start = 16.dp)) {
            job.moving_from?.let { Text("From: $it", color = AppColors.TextSecondary, fontSize = 12.sp) }
            job.moving_to?.let { Text("To: $it", color = AppColors.TextSecondary, fontSize = 12.sp) }
            job.notes?.let { Text(it, color = AppColors.TextMuted, fontSize = 12.sp) }
            // A null crew counts as 0. Only a count of exactly 1 reads "person", so 0 reads "0
            // people".
            val crew = job.crew.orEmpty().size
            Row(Modifier.padding(top = 4.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                Text(
                    "Crew: $crew ${if (crew == 1) "person" else "people"} ›",
                    Modifier.clickable(onClick = onCrew),
                    color = AppColors.Accent, fontSize = 12.sp,
                )
                if (onSupplies != null) {
                    Text("Supplies to get ›", Modifier.clickable(onClick = onSupplies), color = AppColors.Accent, fontSize = 12.sp)
                }
            }
        }
    }
}

/** While the draft ends in "@name", the crew whose names start with it; a tap completes the tag (SelectableItemContent). */
@Composable
private fun MentionChips(draft: MutableState<String>, names: List<String>) {
    val text = draft.value
    val at = text.lastIndexOf('@')
    // Only the last '@' counts, and it must start the draft or follow whitespace. So "ab@c" does
    // not open suggestions, but "hi @c" does.
    if (at < 0 || (at > 0 && !text[at - 1].isWhitespace())) return
    // The prefix is everything after the '@', spaces included, so "@ab c" matches names that start
    // with "ab c".
    val typed = text.substring(at + 1)
    // A name already typed in full, in any case, is left out, so the chips disappear once the tag
    // is complete. A bare '@' has an empty prefix and matches every non-empty crew name.
    val matches = names.filter { it.startsWith(typed, ignoreCase = true) && !it.equals(typed, ignoreCase = true) }
    if (matches.isEmpty()) return
    // The chips write the completed draft back as an untyped value.
    @Suppress("UNCHECKED_CAST")
    val chips = SelectableItemContent(matches, draft as MutableState<Any?>, 0)
    LazyRow(
        contentPadding = PaddingValues(horizontal = 12.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        // Each chip's index points into matches, the same list SelectableItemContent was built
        // with.
        items(matches.size) { index -> chips(this, index) }
    }
}

/** True when [message] is the viewer's own: by employee id, or for an admin by the admin's email or name. */
private fun isMine(message: ChatMessage, viewerId: Int?, isAdmin: Boolean, viewerName: String?): Boolean =
    (viewerId != null && message.employee_id == viewerId) ||
        (isAdmin && message.from_admin && !viewerName.isNullOrBlank() &&
            (viewerName.equals(message.admin_email, ignoreCase = true) || viewerName.equals(message.author_name, ignoreCase = true)))

/**
 * One job chat message: a system line, or a bubble (text with links and @tags, or a photo or GIF with
 * its caption) with the author (and ADMIN or LEAD) for others' messages, reactions, the time, and for
 * the viewer's own messages who has read it.
 *
 * The chat rows pass the viewer's employee id ([viewerId]) and name ([viewerName]), whether the
 * viewer is an admin ([isAdmin]), the read receipts ([receipts]), the crew's names to mark as @tags
 * ([tagNames]), the image loader ([style]); a long press ([onLongPress]) opens the message's menu, a
 * reaction chip toggles ([onToggleReaction]) and a photo tap ([onPhotoClick]) views it.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun chatBubble(
    msg: ChatMessage,
    viewerId: Int?,
    viewerName: String,
    isAdmin: Boolean,
    job: ScheduledJobResponse,
    receipts: List<MaterialRequest>,
    tagNames: Set<String>,
    style: MessageStyle,
    onLongPress: () -> Unit,
    onToggleReaction: (String) -> Unit,
    onPhotoClick: () -> Unit,
) {
    // System messages get a centred grey line and return early, with no author, reactions, time,
    // read line or long press.
    if (msg.message_type == "system") {
        Row(Modifier.fillMaxWidth().padding(vertical = 2.dp), horizontalArrangement = Arrangement.Center) {
            Text(
                msg.message,
                Modifier.background(AppColors.Surface, RoundedCornerShape(10.dp))
                    .border(1.dp, AppColors.Border, RoundedCornerShape(10.dp))
                    .padding(horizontal = 10.dp, vertical = 4.dp),
                color = AppColors.TextSecondary, fontSize = 11.sp,
            )
        }
        return
    }
    val mine = isMine(msg, viewerId, isAdmin, viewerName)
    Row(Modifier.fillMaxWidth(), horizontalArrangement = if (mine) Arrangement.End else Arrangement.Start) {
        Column(horizontalAlignment = if (mine) Alignment.End else Alignment.Start) {
            // Own messages skip the author line. Others show the name, or "Unknown" when it is
            // null, followed by their role tags.
            if (!mine) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(msg.author_name ?: "Unknown", color = AppColors.TextSecondary, fontSize = 11.sp, fontWeight = FontWeight.SemiBold)
                    if (msg.from_admin) RoleTag("ADMIN")
                    // A message with a null employee_id never gets LEAD, even when the job's
                    // lead_employee_id is also null.
                    if (msg.employee_id != null && msg.employee_id == job.lead_employee_id) RoleTag("LEAD")
                }
                Spacer(Modifier.height(2.dp))
            }
            // Photos and GIFs share one path: the thumbnail if there is one, otherwise the full
            // photo address. The caption shows only when captionOrNull returns text.
            if (msg.message_type == "image" || msg.message_type == "gif") {
                ShowAttachmentImage(msg.photo_thumb_url ?: msg.photo_url, style.imageLoader, onPhotoClick, onLongPress)
                captionOrNull(msg.message)?.let { Text(it, Modifier.padding(top = 2.dp), color = AppColors.TextPrimary, fontSize = 13.sp) }
            } else {
                // The text bubble is capped at 280 dp, and its plain click does nothing, so only a
                // long press reaches onLongPress.
                Box(
                    Modifier.widthIn(max = 280.dp)
                        .clip(RoundedCornerShape(14.dp))
                        .background(if (mine) AppColors.Accent.copy(alpha = 0.18f) else AppColors.Surface)
                        .combinedClickable(onClick = {}, onLongClick = onLongPress)
                        .padding(horizontal = 12.dp, vertical = 8.dp)
                ) {
                    ShowMessageText(msg.message, tagNames, AppColors.TextPrimary, 14.sp)
                }
            }
            // A null reactions list draws nothing.
            msg.reactions?.let { ShowReactions(it, onToggleReaction) }
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(formatStamp(msg.created_at), Modifier.padding(horizontal = 4.dp), color = AppColors.TextMuted, fontSize = 9.sp)
                // The read line shows only under the viewer's own messages, and only when the
                // receipts list is not empty.
                if (mine && receipts.isNotEmpty()) readReceiptRow(msg, viewerId, receipts, onLongPress)
            }
        }
    }
}

@Composable
private fun RoleTag(text: String) {
    Spacer(Modifier.width(4.dp))
    Text(
        text,
        Modifier.background(AppColors.Accent.copy(alpha = 0.18f), RoundedCornerShape(3.dp)).padding(horizontal = 4.dp, vertical = 1.dp),
        color = AppColors.Accent, fontSize = 8.sp, fontWeight = FontWeight.Bold,
    )
}

/** Under the viewer's own message: how many others have read it ("Seen by n"), or "Sent". */
@Composable
fun readReceiptRow(message: ChatMessage, viewerId: Int?, receipts: List<ChatReadReceipt>, onClick: () -> Unit) {
    // Counts everyone except the viewer whose last read id reaches this message. For message 42
    // and other people's receipts at 40, 42 and 45, this gives "Seen by 2".
    val readers = receipts.count { it.employee_id != viewerId && it.last_read_message_id >= message.id }
    Text(
        if (readers > 0) "✓✓ Seen by $readers" else "✓ Sent",
        Modifier.clickable(onClick = onClick).padding(horizontal = 4.dp),
        color = if (readers > 0) AppColors.Accent else AppColors.TextMuted,
        fontSize = 9.sp,
    )
}

/** One person in the message info: a check when they have read it, their name and when. */
@Composable
fun sectionHeader(name: String, read: Boolean, time: String?) {
    Row(Modifier.fillMaxWidth().padding(vertical = 3.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(if (read) "✓" else "○", color = if (read) AppColors.Success else AppColors.TextMuted, fontSize = 12.sp)
        Spacer(Modifier.width(8.dp))
        Text(name, Modifier.weight(1f), color = AppColors.TextPrimary, fontSize = 13.sp)
        // With no time there is no time column, and the name keeps the rest of the row.
        if (time != null) Text(formatStamp(time), color = AppColors.TextSecondary, fontSize = 11.sp)
    }
}

/** A short notice ("Copied") that goes away by itself after [delayMillis]. */
@Composable
fun tagLabel(text: String, delayMillis: Long) {
    // The shown state lives per call site. The caller's key around this call makes a fresh copy
    // for each copy action.
    val shown = remember { mutableStateOf(true) }
    // Keyed on Unit, so the timer starts once when the label enters composition, and later
    // recompositions do not restart or extend it.
    LaunchedEffect(Unit) {
        delay(delayMillis)
        shown.value = false
    }
    if (shown.value) Text(
        text,
        Modifier.padding(horizontal = 16.dp, vertical = 4.dp)
            .background(AppColors.SurfaceVariant, RoundedCornerShape(8.dp))
            .padding(horizontal = 10.dp, vertical = 4.dp),
        color = AppColors.TextPrimary, fontSize = 12.sp,
    )
}

/** The job's people: its crew with their answers (the lead first marked), then the office's admins. */
@Composable
fun crewList(job: ScheduledJobResponse, employeeId: Int?, onDismiss: () -> Unit) {
    val crew = job.crew.orEmpty()
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { ComposableSlots.ClosePrimaryLabel(Unit) } },
        title = SharedSlotContent.groupTitle,
        text = {
            LazyColumn(Modifier.heightIn(max = 420.dp)) {
                item { ComposableSlots.CrewHeader(Unit) }
                // With no crew, a single placeholder item stands in; otherwise crewItems adds the
                // crew's items straight into this LazyColumn, between the two fixed sections.
                if (crew.isEmpty()) item { ComposableSlots.NoCrewMessage(Unit) } else crewItems(crew, job, employeeId)
                item { ComposableSlots.AdminsSection(Unit) }
            }
        },
        containerColor = AppColors.Surface,
    )
}

/** The dialog that corrects when a recorded milestone happened: date and time pickers, then "Save time". */
@Composable
fun milestoneItem(milestone: JobMilestone, title: String, onSave: (String) -> Unit, onDismiss: () -> Unit) {
    val context = LocalContext.current
    // Stored milestone times are read as "yyyy-MM-dd HH:mm:ss" in UTC, like formatStamp's plain
    // form.
    val utc = remember { SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") } }
    // Keyed on the milestone id, so opening a different milestone resets the picked time. A stamp
    // that fails to parse starts the pickers at the current time.
    val selected = remember(milestone.id) {
        mutableStateOf(try { utc.parse(milestone.timestamp)?.time } catch (_: Exception) { null } ?: System.currentTimeMillis())
    }
    // The formatters are remembered, so they are built once per dialog and not on every
    // recomposition.
    val dateFormat = remember { SimpleDateFormat("EEE, MMM d, yyyy", Locale.getDefault()) }
    val timeFormat = remember { SimpleDateFormat("h:mm a", Locale.getDefault()) }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = FieldAction(onSave, selected, 0)) { ComposableSlots.SaveTimeLabel(Unit) } },
        dismissButton = { TextButton(onClick = onDismiss) { ComposableSlots.CancelLabel(Unit) } },
        title = SharedSlotContent.editMilestoneTitle,
        text = { MilestoneDetailContent(title, milestone, selected, context, dateFormat, timeFormat) },
        containerColor = AppColors.Surface,
    )
}

/** Read receipts of the job chat into [state] when [include] (admins and the job's lead see them). */
suspend fun loadReadReceipts(include: Boolean, job: ScheduledJobResponse, state: MutableState<List<ChatReadReceipt>?>) {
    // When include is false, the state is left as it was, not cleared.
    if (include) state.value = ApiClient.getJobChatReadReceipts(job.id)
}

/** The job's supplies checklist (the "Supplies to get" items) into [state]. */
suspend fun loadSupplyRequests(job: ScheduledJobResponse, state: MutableState<JobDetailData>) {
    // Replaces the whole list with the response's items, so items missing from the response
    // disappear from the checklist.
    state.value = ApiClient.getSupplyRequests(job.id).items
}

/** A contact in the job's people list: initial, name and email. */
@Composable
fun contactHeader(name: String, email: String) {
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        Box(Modifier.size(28.dp).background(AppColors.SurfaceVariant, CircleShape), contentAlignment = Alignment.Center) {
            // Shows the first character of the name, upper-cased; an empty name leaves the circle
            // blank.
            Text(name.take(1).uppercase(), color = AppColors.TextPrimary, fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
        }
        Column {
            Text(name, color = AppColors.TextPrimary, fontSize = 13.sp)
            Text(email, color = AppColors.TextSecondary, fontSize = 11.sp)
        }
    }
}
