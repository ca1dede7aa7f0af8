/*
 * Renders a single chat thread: a header, an error line, a scrolling list of messages and a
 * composer that can carry a photo or GIF attachment. ChatThreadScreen holds all the screen state
 * in remembered values. It loads messages once per thread id, then replaces them from an observed
 * stream while the screen is resumed. It also refreshes them after each reaction toggle and
 * appends the returned message after a send. The message menu, GIF picker and image viewer are
 * driven by nullable or boolean state and are drawn before the main column. ChatMessageRow
 * decides, for each message, its layout and whether it belongs to the reader, and passes long
 * presses, reaction taps and image taps back through its callbacks.
 */
@file:JvmName("ChatThreadScreens")

package app.timesheets.ui

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import coil3.ImageLoader
import coil3.SingletonImageLoader
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.timesheets.ui.theme.ChatColors
import ca.alsatec.timesheets.data.model.ChatThread
import ca.alsatec.timesheets.data.model.ChatThreadMessage
import kotlinx.coroutines.launch
import androidx.activity.result.contract.ActivityResultContracts

/**
 * `thread` only seeds currentThread, and that remember has no key, so the first thread passed
 * stays in place across recompositions. currentEmployeeId, isAdmin and currentAdminEmail are
 * handed unchanged to each row, where the ids decide which messages count as the reader's own.
 * onBack is wired only to the header arrow.
 */
@Composable
fun ChatThreadScreen(
    thread: ChatThread,
    currentEmployeeId: Int?,
    isAdmin: Boolean,
    currentAdminEmail: String?,
    onBack: () -> Unit
) {
    val scope = rememberCoroutineScope()
    var currentThread by remember { mutableStateOf(thread) }
    // The whole shown list is replaced, never changed in place, by the initial load, the observer,
    // reaction refreshes and the append after a send. Each of these assignments triggers
    // recomposition.
    var messages by remember { mutableStateOf<List<ChatThreadMessage>>(emptyList()) }
    var messageText by remember { mutableStateOf("") }
    // This is true from a send tap until that send's coroutine ends, whether it succeeds or fails.
    // It feeds canSend, which disables the send button.
    var isSending by remember { mutableStateOf(false) }
    // This holds the message of the latest exception caught by any load, pick, reaction or send.
    // The banner under the header shows it while it is non-null.
    var errorMessage by remember { mutableStateOf<String?>(null) }

    val listState = rememberLazyListState()
    // A single loader from the application context serves the GIF picker, the image dialog, the
    // attachment preview and every message row.
    val imageLoader = SingletonImageLoader.get(LocalContext.current.applicationContext)
    val context = LocalContext.current
    val keyboardController = LocalSoftwareKeyboardController.current
    val clipboardManager = LocalClipboardManager.current

    // At most one attachment waits to be sent. A new photo or GIF pick replaces it, and the
    // preview's remove action or a successful send clears it.
    var pendingAttachment by remember { mutableStateOf<PendingAttachment?>(null) }
    var showGifPicker by remember { mutableStateOf(false) }
    var showAttachMenu by remember { mutableStateOf(false) }
    // This is non-null while the action menu for a long-pressed message is open, and the menu's
    // close callback resets it to null.
    var selectedMessageForAction by remember { mutableStateOf<ChatThreadMessage?>(null) }
    // This is non-null while the full-size image dialog shows that URL.
    var viewingImageUrl by remember { mutableStateOf<String?>(null) }

    // Keying on currentThread rebuilds the set only when the thread value changes, not on every
    // recomposition. The member names are copied into an ArrayList before the call, and the
    // resulting set is passed to every row.
    val memberTokens = remember(currentThread) {
        buildMentionTokens(ArrayList(currentThread.members.map { it.name }))
    }

    // GetContent returns null when the user leaves the picker without choosing, so nothing changes
    // in that case. A chosen URI becomes a PendingAttachment inside a coroutine, and a failure
    // goes to the error banner instead of escaping.
    val photoPicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            scope.launch {
                try {
                    pendingAttachment = PendingAttachment.fromUri(context, uri)
                } catch (e: Exception) {
                    errorMessage = e.message
                }
            }
        }
    }

    // This loads the full list once per thread id; keying on the id restarts the load if the id
    // changes.
    LaunchedEffect(currentThread.id) {
        try {
            messages = ChatRepository.getMessages(currentThread.id)
        } catch (e: Exception) {
            errorMessage = e.message
        }
    }

    val lifecycleOwner = LocalLifecycleOwner.current
    LaunchedEffect(currentThread.id) {
        // repeatOnLifecycle starts collecting when the screen reaches RESUMED and cancels the
        // collection when it drops below. It starts again on the next resume, so updates only flow
        // while the screen is in front. Each emission replaces the whole list.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            ChatRepository.observeMessages(currentThread.id).collect { messages = it }
        }
    }

    // Scroll to bottom on new messages
    LaunchedEffect(messages.size) {
        // The effect is keyed on the count, not the list, so a refresh that keeps the same count,
        // such as a reaction toggle, leaves the scroll position alone. With 5 messages it scrolls
        // to index 4. The guard matters because an empty list has no last index and shows only the
        // empty-state item.
        if (messages.isNotEmpty()) {
            listState.animateScrollToItem(messages.size - 1)
        }
    }

    // Dialogs
    selectedMessageForAction?.let { selected ->
        ShowMessageMenu(
            false,
            { emoji ->
                scope.launch {
                    // Each toggle is followed by a full reload of the thread so the shown
                    // reactions match the stored ones. The row's inline reaction callback further
                    // down follows the same pattern.
                    try {
                        ChatRepository.toggleReaction(selected.id, emoji)
                        messages = ChatRepository.getMessages(currentThread.id)
                    } catch (e: Exception) {
                        errorMessage = e.message
                    }
                }
            },
            { clipboardManager.setText(AnnotatedString(selected.message)) },
            {},
            { selectedMessageForAction = null }
        )
    }

    // The picker is drawn only while showGifPicker is set, and both a pick and a dismissal clear
    // it.
    if (showGifPicker) {
        ShowEmojiPicker(
            imageLoader,
            { gif ->
                // The picker closes on a pick; the GIF is fetched behind it.
                showGifPicker = false
                scope.launch {
                    try {
                        // fromGif runs in the screen's scope, so a failed fetch reports through
                        // errorMessage after the picker has already closed.
                        pendingAttachment = PendingAttachment.fromGif(gif)
                    } catch (e: Exception) {
                        errorMessage = e.message
                    }
                }
            },
            { showGifPicker = false }
        )
    }

    // Closing the dialog resets viewingImageUrl, which removes the dialog on the next
    // recomposition.
    viewingImageUrl?.let { url ->
        ShowImageDialog(url, imageLoader, { viewingImageUrl = null })
    }

    // The column pads for the status bar, navigation bar and keyboard, so the composer at the
    // bottom stays above the on-screen keyboard. The message list takes the remaining height
    // through its weight.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ChatColors.Background)
            .statusBarsPadding()
            .navigationBarsPadding()
            .imePadding()
    ) {
        // Header
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(ChatColors.Surface)
                .padding(horizontal = 12.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(onClick = onBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
            }
            // weight(1f) lets the title area take all the width to the right of the back button.
            Column(modifier = Modifier.weight(1f)) {
                // Any kind other than exactly "dm", including an unknown one, shows the GROUP
                // badge.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Kind badge
                    Text(
                        if (currentThread.kind == "dm") "DM" else "GROUP",
                        modifier = Modifier
                            .background(ChatColors.Primary.copy(alpha = 0.18f), RoundedCornerShape(3.dp))
                            .padding(horizontal = 5.dp, vertical = 1.dp),
                        color = ChatColors.Primary,
                        fontSize = 9.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Spacer(modifier = Modifier.width(6.dp))
                    // Title
                    Text(
                        currentThread.display_title,
                        color = ChatColors.TextPrimary,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                        maxLines = 1
                    )
                }
                // The label is pluralized by count: 1 gives "1 member", while 0 and 3 give "0
                // members" and "3 members".
                Text(
                    "${currentThread.members.size} member${if (currentThread.members.size == 1) "" else "s"}",
                    color = ChatColors.TextSecondary,
                    fontSize = 11.sp
                )
            }
        }

        // Error banner
        errorMessage?.let { msg ->
            Text(
                msg,
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
                color = ChatColors.Error,
                fontSize = 12.sp
            )
        }

        HorizontalDivider(color = ChatColors.Border)

        // Messages list
        LazyColumn(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = 8.dp),
            state = listState,
            verticalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            // A thread with no messages shows its empty state.
            if (messages.isEmpty()) item(content = EmptyMessagesItem)
            // Each row gets callbacks that close over its own msg, so a long press, a reaction tap
            // or an image tap acts on that row's message. An image tap opens the full photo_url,
            // not the thumbnail.
            items(messages) { msg ->
                ChatMessageRow(
                    message = msg,
                    currentEmployeeId = currentEmployeeId,
                    isAdmin = isAdmin,
                    currentAdminEmail = currentAdminEmail,
                    memberTokens = memberTokens,
                    imageLoader = imageLoader,
                    onLongPress = { selectedMessageForAction = msg },
                    onToggleReaction = { emoji ->
                        scope.launch {
                            try {
                                ChatRepository.toggleReaction(msg.id, emoji)
                                // Because a toggle keeps the list the same size, this reload
                                // updates reaction counts without moving the scroll position.
                                messages = ChatRepository.getMessages(currentThread.id)
                            } catch (e: Exception) {
                                errorMessage = e.message
                            }
                        }
                    },
                    onImageClick = { viewingImageUrl = msg.photo_url }
                )
            }
        }

        // Compose box
        Column {
            // The preview sits above the input row only while an attachment is pending.
            pendingAttachment?.let { attachment ->
                PendingAttachmentPreview(attachment, imageLoader, { pendingAttachment = null })
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(ChatColors.Surface)
                    .padding(horizontal = 6.dp, vertical = 8.dp),
                verticalAlignment = Alignment.Bottom
            ) {
                Box {
                    IconButton(onClick = { showAttachMenu = true }) {
                        Icon(Icons.Filled.Add, contentDescription = "Attach")
                    }
                    // Both menu entries close the menu before opening their picker; Photo asks the
                    // system for any image type.
                    DropdownMenu(
                        expanded = showAttachMenu,
                        onDismissRequest = { showAttachMenu = false }
                    ) {
                        DropdownMenuItem(
                            text = { Text("Photo") },
                            onClick = {
                                showAttachMenu = false
                                photoPicker.launch("image/*")
                            }
                        )
                        DropdownMenuItem(
                            text = { Text("GIF") },
                            onClick = {
                                showAttachMenu = false
                                showGifPicker = true
                            }
                        )
                    }
                }
                // The field grows to at most six lines and fills the width between the attach and
                // send buttons.
                OutlinedTextField(
                    value = messageText,
                    onValueChange = { messageText = it },
                    modifier = Modifier.weight(1f),
                    placeholder = { Text("Message") },
                    maxLines = 6,
                    shape = RoundedCornerShape(12.dp),
                    colors = OutlinedTextFieldDefaults.colors(
                        focusedTextColor = ChatColors.TextPrimary,
                        unfocusedTextColor = ChatColors.TextPrimary,
                        focusedContainerColor = ChatColors.InputBackground,
                        unfocusedContainerColor = ChatColors.InputBackground,
                        cursorColor = ChatColors.Accent,
                        focusedBorderColor = ChatColors.Accent.copy(alpha = 0.4f),
                        unfocusedBorderColor = ChatColors.InputBorder
                    )
                )
                Spacer(modifier = Modifier.width(4.dp))
                // Sending needs text or an attachment, and no send in progress
                val canSend = !((messageText.trim().isBlank() && pendingAttachment == null) || isSending)
                // The text and attachment are read before the coroutine starts, so the request
                // carries what was shown at tap time. isSending is set before launching, so the
                // button disables on the next recomposition.
                IconButton(
                    onClick = {
                        keyboardController?.hide()
                        val text = messageText.trim()
                        val attachment = pendingAttachment
                        isSending = true
                        scope.launch {
                            try {
                                // The trimmed text is sent as is; it may be empty when only an
                                // attachment is pending.
                                val sent = ChatRepository.sendMessage(currentThread.id, text, attachment)
                                // The returned message is appended locally, unless the running
                                // observer has already delivered it.
                                if (messages.none { it.id == sent.id }) messages = messages + sent
                                // The composer is cleared only after a successful send. On failure
                                // the typed text and the attachment stay in place.
                                messageText = ""
                                pendingAttachment = null
                            } catch (e: Exception) {
                                errorMessage = e.message
                            } finally {
                                // finally re-enables sending whether the call returned or threw.
                                isSending = false
                            }
                        }
                    },
                    enabled = canSend
                ) {
                    // The tint follows canSend and turns muted whenever sending is not allowed.
                    Icon(
                        Icons.AutoMirrored.Filled.Send,
                        contentDescription = "Send",
                        tint = if (canSend) ChatColors.Primary else ChatColors.TextMuted
                    )
                }
            }
        }
    }
}

/**
 * Draws one message in one of three layouts, chosen by message_type. "system" becomes a centred
 * pill; "image" or "gif" becomes a picture with an optional caption; any other value becomes a
 * text bubble. Non-system messages sit on the right when they count as the reader's own, otherwise
 * on the left with an avatar and name. Every non-system message ends with its reactions and a
 * time.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ChatMessageRow(
    message: ChatThreadMessage,
    currentEmployeeId: Int?,
    isAdmin: Boolean,
    currentAdminEmail: String?,
    memberTokens: Set<String>,
    imageLoader: ImageLoader,
    onLongPress: () -> Unit,
    onToggleReaction: (String) -> Unit,
    onImageClick: () -> Unit
) {
    val isSystem = message.message_type == "system"
    // GIFs share the image layout with photos.
    val isImage = message.message_type == "image" || message.message_type == "gif"

    // System messages skip ownership, avatar, name, reactions and timestamp entirely.
    if (isSystem) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
            horizontalArrangement = Arrangement.Center
        ) {
            Text(
                message.message,
                modifier = Modifier
                    .background(ChatColors.Surface, RoundedCornerShape(10.dp))
                    .border(1.dp, ChatColors.Border, RoundedCornerShape(10.dp))
                    .padding(horizontal = 10.dp, vertical = 4.dp),
                color = ChatColors.TextSecondary,
                fontSize = 10.sp,
                fontWeight = FontWeight.Medium
            )
        }
    } else {
        // Admin messages match by email, ignoring case, and only when both values are non-blank,
        // so a reader with no admin email never owns an admin message. Two emails that differ only
        // in letter case count as the same. Other messages match by employee id, and a null
        // currentEmployeeId matches none.
        val isMine = if (message.from_admin) {
            !message.admin_email.isNullOrBlank() && !currentAdminEmail.isNullOrBlank() &&
                message.admin_email.equals(currentAdminEmail, ignoreCase = true)
        } else {
            currentEmployeeId != null && message.employee_id == currentEmployeeId
        }
        // Only admin messages from someone else get the ADMIN tag; the reader's own messages show
        // no name row at all.
        val isAdminFromOther = message.from_admin && !isMine

        // Bubble
        Row(
            modifier = Modifier.fillMaxWidth().padding(vertical = 2.dp),
            horizontalArrangement = if (isMine) Arrangement.End else Arrangement.Start
        ) {
            if (!isMine) {
                // Avatar
                Box(
                    modifier = Modifier
                        .size(28.dp)
                        .clip(CircleShape)
                        .background(ChatColors.Primary.copy(alpha = 0.15f))
                        .border(1.dp, ChatColors.Primary.copy(alpha = 0.3f), CircleShape),
                    contentAlignment = Alignment.Center
                ) {
                    // The initials take the first letter of up to the first two non-blank words,
                    // uppercased, so an author "alpha beta gamma" gives "AB". A null author
                    // becomes "?". A blank author leaves nothing, which the text below replaces
                    // with "?".
                    val initials = (message.author_name ?: "?").split(" ")
                        .filter { it.isNotBlank() }
                        .take(2)
                        .joinToString("") { it.take(1).uppercase() }
                    Text(
                        if (initials.isBlank()) "?" else initials,
                        color = ChatColors.Primary,
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
                Spacer(modifier = Modifier.width(6.dp))
            }
            // The column aligns to the same side as the row, so the name, content, reactions and
            // time line up on the sender's side.
            Column(horizontalAlignment = if (isMine) Alignment.End else Alignment.Start) {
                if (!isMine) {
                    // Name
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            message.author_name ?: "Unknown",
                            color = ChatColors.TextSecondary,
                            fontSize = 11.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                        if (isAdminFromOther) {
                            Spacer(modifier = Modifier.width(4.dp))
                            Text(
                                "ADMIN",
                                modifier = Modifier
                                    .background(ChatColors.Accent.copy(alpha = 0.18f), RoundedCornerShape(3.dp))
                                    .padding(horizontal = 4.dp, vertical = 1.dp),
                                color = ChatColors.Accent,
                                fontSize = 8.sp,
                                fontWeight = FontWeight.Bold
                            )
                        }
                    }
                    Spacer(modifier = Modifier.height(2.dp))
                }
                // Image messages have no bubble. The thumbnail is used when present and the full
                // URL otherwise, and the tap and long-press callbacks go straight to the image.
                if (isImage) {
                    // Image view
                    ShowAttachmentImage(
                        message.photo_thumb_url ?: message.photo_url,
                        imageLoader,
                        onImageClick,
                        onLongPress
                    )
                    // A caption line appears only when captionOrNull returns a value for the
                    // message text.
                    captionOrNull(message.message)?.let { caption ->
                        Text(
                            caption,
                            modifier = Modifier.padding(top = 2.dp),
                            color = ChatColors.TextPrimary,
                            fontSize = 13.sp
                        )
                    }
                } else {
                    // The corner nearest the sender stays sharp
                    val bubbleShape = RoundedCornerShape(
                        topStart = 14.dp,
                        topEnd = 14.dp,
                        bottomEnd = if (isMine) 4.dp else 14.dp,
                        bottomStart = if (isMine) 14.dp else 4.dp
                    )
                    // Width is capped at 280dp so long text wraps. combinedClickable gets a no-op
                    // click, so only the long press does anything, and it opens the message menu.
                    Box(
                        modifier = Modifier
                            .widthIn(max = 280.dp)
                            .clip(bubbleShape)
                            .background(if (isMine) ChatColors.Primary.copy(alpha = 0.18f) else ChatColors.Surface)
                            .border(
                                1.dp,
                                if (isMine) ChatColors.Primary.copy(alpha = 0.35f) else ChatColors.Border,
                                bubbleShape
                            )
                            .combinedClickable(onClick = {}, onLongClick = onLongPress)
                            .padding(horizontal = 12.dp, vertical = 8.dp)
                    ) {
                        // The member tokens reach the text renderer together with the colour and
                        // size used for every bubble.
                        ShowMessageText(message.message, memberTokens, ChatColors.TextPrimary, 14.sp)
                    }
                }

                // Reactions
                message.reactions?.let { reactions ->
                    ShowReactions(reactions, onToggleReaction)
                }

                // Timestamp
                val dateStr = try {
                    // Two stored forms are accepted. A value containing "T" is used as it is.
                    // Otherwise each space becomes "T" and a "Z" is appended, which is stripped
                    // again before parsing.
                    val raw = message.created_at
                    val normalized = if (raw.contains("T")) raw else raw.replace(" ", "T") + "Z"
                    // The pattern is read as UTC, and DateFormat.parse stops after the seconds, so
                    // any trailing fraction or offset is ignored. The result is formatted as hour,
                    // minute and AM/PM in the device's default zone. For example, a stored
                    // 14:05:09 shows as "2:05 PM" on a device set to UTC in an English locale.
                    val sdf = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", java.util.Locale.getDefault())
                    sdf.timeZone = java.util.TimeZone.getTimeZone("UTC")
                    val date = sdf.parse(normalized.removeSuffix("Z"))
                    // A null parse result falls back to the raw value, and the catch does the same
                    // for a parse exception, so a malformed time shows as stored instead of
                    // breaking the row.
                    date?.let { java.text.SimpleDateFormat("h:mm a", java.util.Locale.getDefault()).format(it) } ?: raw
                } catch (_: Exception) { message.created_at }
                Text(
                    dateStr,
                    modifier = Modifier.padding(start = 4.dp, top = 2.dp, end = 4.dp),
                    color = ChatColors.TextMuted,
                    fontSize = 9.sp
                )
            }
        }
    }
}
