/*
 * Renders the pieces of a chat message screen with Compose and Coil: the pending-attachment bar,
 * inline and full-screen images, message text with tappable links and highlighted mentions, a
 * reaction picker with GIF search, a message action menu and reaction chips. ShowMessageText scans
 * text with the four top-level regexes and checks mention matches against the lower-cased tokens
 * that buildMentionTokens produces. The picker and the menu both offer REACTION_EMOJIS and report
 * choices only through callbacks, so the caller owns every state change. The image composables
 * share the ImageLoader the caller passes in, and captionOrNull filters placeholder message
 * bodies.
 */
@file:JvmName("ChatMessageUi")

package app.timesheets.ui

import android.content.Intent
import android.net.Uri
import android.util.Patterns
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.timesheets.ui.theme.ChatColors
import ca.alsatec.timesheets.data.model.ChatReaction
import coil3.ImageLoader
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import kotlinx.coroutines.delay
import java.io.IOException
import java.util.Locale
import coil3.request.crossfade

/**
 * Chat message rendering: clickable link/mention text, the pending attachment
 * preview, the inline image attachment, the full-screen image dialog, the
 * emoji-reaction picker, the message menu and the reaction chips.
 */

/** Quick-reaction emoji set. */
val REACTION_EMOJIS = listOf(
    "👍", "❤️", "😂", "🔥", "🎉", "😮", "😢", "🙏", "✅", "👀", "💯", "👏"
)

/**
 * Wraps Android's WEB_URL pattern in a Kotlin Regex so findAll can be used. Matches may have no
 * scheme, which is why the URL click handler adds one.
 */
val URL_REGEX = Regex(Patterns.WEB_URL.pattern())

/** Decimal latitude/longitude pairs. */
val COORDINATES_REGEX = Regex("(-?\\d{1,3}\\.\\d{3,}\\s*,\\s*-?\\d{1,3}\\.\\d{3,})")

/** Street addresses: a house number, up to five words and a street suffix. */
val ADDRESS_REGEX = Regex(
    "\\d{1,6}\\s+([A-Za-z0-9.'\\-]+\\s+){1,5}(St|Street|Ave|Avenue|Rd|Road|Blvd|Boulevard|Dr|Drive|Lane|Ln|Way|Court|Ct|Cres|Crescent|Pl|Place|Hwy|Highway|Terrace|Trail|Pkwy|Parkway)\\b\\.?(,\\s*[A-Za-z .'\\-]+){0,2}",
    RegexOption.IGNORE_CASE
)

/** `@Name` or `@First Last`. */
val MENTION_REGEX = Regex("@([A-Za-z][A-Za-z'\\-]*(?:\\s+[A-Za-z][A-Za-z'\\-]*)?)")

// ─── Pending attachment ─────────────────────────────────────────────────────

@Composable
@JvmName("showPendingAttachment")
fun PendingAttachmentPreview(
    attachment: PendingAttachment,
    loader: ImageLoader,
    onRemove: () -> Unit,
) {
    // Lays out a 48dp thumbnail, a text column that takes the leftover width, and a close button
    // pinned at the end.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(ChatColors.surface)
            .padding(horizontal = 12.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Loads the image from the attachment's in-memory bytes, not from a URL; Crop fills the
        // square and cuts off the overflow.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current).data(attachment.bytes).build(),
            contentDescription = null,
            imageLoader = loader,
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .size(48.dp)
                .clip(RoundedCornerShape(8.dp))
        )
        Spacer(Modifier.width(10.dp))
        // weight(1f) gives this column all remaining width, so long text never pushes the close
        // button off the row.
        Column(modifier = Modifier.weight(1f)) {
            // Only a messageType of exactly "gif" gets the GIF wording; any other value, including
            // "GIF", shows the photo wording.
            Text(
                text = if (attachment.messageType == "gif") "GIF ready to send" else "Photo ready to send",
                color = ChatColors.onSurface,
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold
            )
            Text(
                text = "Add a caption or tap send",
                color = ChatColors.onSurfaceVariant,
                fontSize = 10.sp
            )
        }
        // Only reports the tap; clearing the attachment is the caller's job.
        IconButton(onClick = onRemove) {
            Icon(Icons.Default.Close, contentDescription = "Remove attachment")
        }
    }
}

// ─── In-bubble message rendering ────────────────────────────────────────────

/**
 * Inline image attachment, capped at 240×280dp. Tap and long-press are
 * forwarded to the caller.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
@JvmName("showAttachmentImage")
fun ShowAttachmentImage(
    url: String?,
    loader: ImageLoader,
    onClick: () -> Unit,
    onLongClick: (() -> Unit)?,
) {
    // sizeIn caps the bounds while Fit keeps the aspect ratio, so small images are not enlarged to
    // the cap. A null onLongClick means combinedClickable registers no long-press action.
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current).data(url).crossfade(100).build(),
        contentDescription = "Attachment",
        imageLoader = loader,
        contentScale = ContentScale.Fit,
        modifier = Modifier
            .sizeIn(maxWidth = 240.dp, maxHeight = 280.dp)
            .clip(RoundedCornerShape(12.dp))
            .combinedClickable(onLongClick = onLongClick, onClick = onClick)
    )
}

/**
 * In-bubble message body. URLs, coordinates and street addresses become
 * clickable links; `@mentions` that match [mentionTokens] are highlighted.
 */
@Composable
@JvmName("formatMessageText")
fun ShowMessageText(
    text: String,
    mentionTokens: Set<String>,
    color: Color,
    fontSize: TextUnit,
    fontStyle: FontStyle = FontStyle.Normal,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // Recomputes only when text or mentionTokens changes, compared by equality, so a new but equal
    // token set reuses the cached result.
    val annotated = remember(text, mentionTokens) {
        // Each detector runs as a separate pass over the whole text, so spans are gathered first
        // and put in order afterwards.
        val spans = ArrayList<LinkSpan>()
        for (match in URL_REGEX.findAll(text)) {
            // Ends are exclusive: a URL matched at indices 4..8 becomes start 4, end 9, which fits
            // substring below.
            spans.add(LinkSpan(match.range.first, match.range.last + 1, LinkEntityType.URL, match.value))
        }
        // Both parts need three or more decimals: "45.5017, -73.5673" matches, but "45.5, -73.5"
        // does not.
        for (match in COORDINATES_REGEX.findAll(text)) {
            spans.add(LinkSpan(match.range.first, match.range.last + 1, LinkEntityType.GEO, match.value))
        }
        // Addresses share the GEO kind, and the raw matched text becomes the map search query.
        for (match in ADDRESS_REGEX.findAll(text)) {
            spans.add(LinkSpan(match.range.first, match.range.last + 1, LinkEntityType.GEO, match.value))
        }
        // Mention matching is skipped entirely when there are no tokens, so no @ text is
        // highlighted.
        if (mentionTokens.isNotEmpty()) {
            for (match in MENTION_REGEX.findAll(text)) {
                // groupValues[1] leaves out the '@'. The text is lower-cased with Locale.ROOT to
                // match the tokens from buildMentionTokens.
                val name = match.groupValues[1].lowercase(Locale.ROOT)
                var end = match.range.last + 1
                val matched = if (name in mentionTokens) {
                    true
                } else {
                    // The pattern may have swallowed the next word; retry with the first name alone.
                    val space = name.indexOf(' ')
                    // The regex captures at most two words. For "@first thanks", the capture
                    // "first thanks" is not a token but "first" is, so end becomes range.first + 1
                    // + 5 and covers only "@first". This also covers three-word names, whose full
                    // token can never match.
                    if (space > 0 && name.substring(0, space) in mentionTokens) {
                        end = match.range.first + 1 + space
                        true
                    } else {
                        false
                    }
                }
                if (matched) {
                    // The payload stays empty because mentions are only styled, never clickable.
                    spans.add(LinkSpan(match.range.first, end, LinkEntityType.MENTION, ""))
                }
            }
        }
        // sortBy is stable, so spans with the same start keep insertion order (URL, then GEO, then
        // MENTION), and the first one wins the overlap check below.
        spans.sortBy { it.start }
        // One link style is shared by URL and GEO links.
        val linkStyles = TextLinkStyles(
            SpanStyle(color = ChatColors.link, textDecoration = TextDecoration.Underline)
        )
        buildAnnotatedString {
            // Everything before cursor has been appended exactly once; cursor only moves forward.
            var cursor = 0
            for (span in spans) {
                // Overlapping matches are skipped.
                if (span.start < cursor) continue
                // Appends the unstyled text between the previous span and this one. With spans
                // [0,5) and [3,8), the second is dropped because 3 < 5.
                if (cursor < span.start) {
                    append(text.substring(cursor, span.start))
                }
                // Advancing cursor here makes the next span's overlap check use this span's end.
                cursor = span.end
                // label is the visible text; for URL and GEO the payload equals it, because both
                // come from match.value.
                val label = text.substring(span.start, span.end)
                val value = span.payload
                when (span.kind) {
                    LinkEntityType.MENTION -> {
                        // pushStyle and pop limit the bold accent to the mention text only.
                        pushStyle(SpanStyle(color = ChatColors.accent, fontWeight = FontWeight.Bold))
                        append(label)
                        pop()
                    }
                    LinkEntityType.URL -> {
                        withLink(LinkAnnotation.Clickable("url", linkStyles) {
                            val target = if (value.contains("://")) value else "https://$value"
                            // runCatching absorbs failures such as no app handling the intent, so
                            // a tap just does nothing instead of crashing.
                            runCatching {
                                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(target)))
                            }
                        }) {
                            append(label)
                        }
                    }
                    LinkEntityType.GEO -> {
                        withLink(LinkAnnotation.Clickable("geo", linkStyles) {
                            runCatching {
                                // Builds a geo URI with a 0,0 centre and a q search term;
                                // Uri.encode escapes the spaces and commas in coordinates and
                                // addresses.
                                context.startActivity(
                                    Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(value)))
                                )
                            }
                        }) {
                            append(label)
                        }
                    }
                }
            }
            // Appends the text after the last span. With no spans, cursor is still 0 and the whole
            // text goes here; empty text appends nothing.
            if (cursor < text.length) {
                append(text.substring(cursor))
            }
        }
    }
    // Text handles the LinkAnnotation clicks itself, so no extra click modifier is needed.
    Text(
        text = annotated,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontStyle = fontStyle
    )
}

// ─── Full-screen image dialog ───────────────────────────────────────────────

@Composable
@JvmName("showImageDialog")
fun ShowImageDialog(url: String, loader: ImageLoader, onDismiss: () -> Unit) {
    // With usePlatformDefaultWidth off, the image can span the full screen width instead of the
    // platform's default dialog width.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        // The URL is passed directly as the model without crossfade. Tapping the image closes the
        // dialog, as do back and outside taps through onDismissRequest.
        AsyncImage(
            model = url,
            contentDescription = "Attachment",
            imageLoader = loader,
            contentScale = ContentScale.Fit,
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = 420.dp)
                .padding(16.dp)
                .clickable(onClick = onDismiss)
        )
    }
}

// ─── Emoji-reaction picker ──────────────────────────────────────────────────

@Composable
@JvmName("showEmojiPicker")
fun ShowEmojiPicker(
    loader: ImageLoader,
    onPick: (emoji: String) -> Unit,
    onDismiss: () -> Unit,
) {
    // query drives the search; gifs, loading and error hold its outcome and pick which body is
    // shown below.
    var query by remember { mutableStateOf("") }
    var gifs by remember { mutableStateOf<List<GiphyService.GifResult>>(emptyList()) }
    var loading by remember { mutableStateOf(false) }
    var error by remember { mutableStateOf<String?>(null) }
    // Debounce remote fetches so each keystroke doesn't fire a request.
    androidx.compose.runtime.LaunchedEffect(query) {
        // LaunchedEffect restarts on each query change and cancels the running block, including
        // its delay. Only a query that stays unchanged for 450 ms reaches the search.
        val q = query.trim()
        // A blank query clears results and flags at once, without waiting, so the emoji grid comes
        // back straight away.
        if (q.isEmpty()) {
            gifs = emptyList()
            loading = false
            error = null
            return@LaunchedEffect
        }
        delay(450)
        loading = true
        error = null
        // An IOException empties the list and sets error, and the error branch below then takes
        // priority over any results.
        gifs = try {
            GiphyService.search(q)
        } catch (e: IOException) {
            error = "Couldn't load GIFs"
            emptyList()
        }
        // Runs only if the search returns or fails with IOException; cancelling during the search
        // leaves this line unreached.
        loading = false
    }

    // The fixed 260dp width below replaces the platform dialog width, which is turned off here.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        Column(
            modifier = Modifier
                .width(260.dp)
                .clip(RoundedCornerShape(16.dp))
                .background(ChatColors.surface)
                .padding(8.dp)
        ) {
            Text(
                text = "React",
                style = TextStyle(fontSize = 13.sp, color = ChatColors.onSurfaceVariant),
            )
            // decorationBox draws a "Search GIFs" placeholder while the query is empty and then
            // the field itself.
            androidx.compose.foundation.text.BasicTextField(
                value = query,
                onValueChange = { query = it },
                singleLine = true,
                textStyle = TextStyle(fontSize = 14.sp, color = ChatColors.onSurface),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp, vertical = 6.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .background(ChatColors.surfaceVariant)
                    .padding(horizontal = 8.dp, vertical = 6.dp),
                decorationBox = { inner ->
                    if (query.isEmpty()) {
                        Text(
                            text = "Search GIFs",
                            style = TextStyle(fontSize = 14.sp, color = ChatColors.onSurfaceVariant),
                        )
                    }
                    inner()
                },
            )

            // Copying the delegated state into a local val lets the compiler smart-cast it to
            // non-null inside its branch.
            val currentError = error
            // Branches are checked in order: loading, then error, then results. A search with no
            // results falls through to the emoji grid.
            when {
                loading -> {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(12.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            text = "Searching…",
                            style = TextStyle(fontSize = 12.sp, color = ChatColors.onSurfaceVariant),
                        )
                    }
                }
                currentError != null -> {
                    Text(
                        text = currentError,
                        style = TextStyle(fontSize = 12.sp, color = ChatColors.onSurfaceVariant),
                        modifier = Modifier.padding(12.dp)
                    )
                }
                // Trimming stops a whitespace-only query from showing results left over from an
                // earlier search.
                query.trim().isNotEmpty() && gifs.isNotEmpty() -> {
                    // Horizontally scrollable row of GIF previews.
                    Row(
                        modifier = Modifier
                            .horizontalScroll(rememberScrollState())
                            .padding(8.dp),
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                    ) {
                        for (gif in gifs) {
                            // Picking a GIF sends its id through the same onPick used for emoji
                            // strings, so the caller gets either kind of value.
                            AsyncImage(
                                model = gif.previewUrl,
                                contentDescription = "GIF",
                                imageLoader = loader,
                                contentScale = ContentScale.Crop,
                                modifier = Modifier
                                    .size(width = 72.dp, height = 72.dp)
                                    .clip(RoundedCornerShape(8.dp))
                                    .clickable(onClick = { onPick(gif.id) }),
                            )
                        }
                    }
                }
                else -> {
                    // Six fixed columns turn the twelve quick emojis into two rows; the height cap
                    // keeps the grid inside the dialog.
                    LazyVerticalGrid(
                        columns = GridCells.Fixed(6),
                        modifier = Modifier
                            .fillMaxWidth()
                            .heightIn(max = 160.dp)
                            .padding(4.dp)
                    ) {
                        // Only onPick is called; the picker never closes itself, so the caller
                        // decides when to dismiss it.
                        items(REACTION_EMOJIS) { emoji ->
                            Text(
                                text = emoji,
                                fontSize = 20.sp,
                                textAlign = TextAlign.Center,
                                modifier = Modifier
                                    .clickable { onPick(emoji) }
                                    .padding(8.dp)
                            )
                        }
                    }
                }
            }
        }
    }
}

// ─── Message menu ───────────────────────────────────────────────────────────

@Composable
@JvmName("showMessageMenu")
fun ShowMessageMenu(
    mine: Boolean,
    onReact: (emoji: String) -> Unit,
    onCopy: () -> Unit,
    onInfo: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Each action calls its callback and then onDismiss, so the menu closes after any choice. Copy
    // is always offered.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = {
                onCopy()
                onDismiss()
            }) {
                Text("Copy")
            }
        },
        dismissButton = {
            if (mine) {
                // Info appears only for the user's own messages; otherwise the dismiss slot stays
                // empty.
                TextButton(onClick = {
                    onInfo()
                    onDismiss()
                }) {
                    Text("Info")
                }
            }
        },
        title = { Text("Message") },
        text = {
            // Quick-reaction row — one tap adds the reaction.
            Row(modifier = Modifier.horizontalScroll(rememberScrollState())) {
                // Uses the same emoji list as the picker, so quick reactions and the picker grid
                // always match.
                for (emoji in REACTION_EMOJIS) {
                    Text(
                        text = emoji,
                        fontSize = 18.sp,
                        modifier = Modifier
                            .clickable {
                                // The reaction is reported before the menu closes.
                                onReact(emoji)
                                onDismiss()
                            }
                            .padding(6.dp)
                    )
                }
            }
        },
        containerColor = ChatColors.surface
    )
}

// ─── Reaction chips ─────────────────────────────────────────────────────────

@Composable
@JvmName("showReactions")
fun ShowReactions(
    reactions: List<ChatReaction>,
    onToggle: (emoji: String) -> Unit,
) {
    // Returning early avoids laying out an empty row with top padding.
    if (reactions.isEmpty()) return
    Row(
        horizontalArrangement = Arrangement.spacedBy(5.dp),
        modifier = Modifier.padding(top = 3.dp)
    ) {
        // One chip per list entry, with no grouping here, so duplicate emojis appear as separate
        // chips.
        for (chip in reactions) {
            // The user's own reactions get an accent fill and border. A tap passes the emoji to
            // onToggle, and the caller decides whether to add or remove it.
            Row(
                modifier = Modifier
                    .clip(RoundedCornerShape(20.dp))
                    .background(if (chip.mine) ChatColors.accent.copy(alpha = 0.9f) else ChatColors.surfaceVariant)
                    .border(1.dp, if (chip.mine) ChatColors.accent else ChatColors.outline, RoundedCornerShape(20.dp))
                    .clickable { onToggle(chip.emoji) }
                    .padding(horizontal = 7.dp, vertical = 3.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(text = chip.emoji, fontSize = 12.sp)
                // The count shows only above one: a count of 1 shows just the emoji, and 3 shows
                // the emoji and "3".
                if (chip.count > 1) {
                    Spacer(Modifier.width(3.dp))
                    Text(
                        text = chip.count.toString(),
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Bold,
                        color = if (chip.mine) ChatColors.onAccent else ChatColors.onSurfaceVariant
                    )
                }
            }
        }
    }
}

/**
 * Returns [message], or null when it is blank or only the photo/GIF
 * placeholder body.
 */
fun captionOrNull(message: String): String? {
    // Trimming is only for the comparison; the original message, with its surrounding whitespace,
    // is what gets returned.
    val trimmed = message.trim()
    // Matches the two fixed placeholder bodies exactly, after trimming, so any extra text keeps
    // the message as a caption.
    if (trimmed.isEmpty() || trimmed == "\uD83D\uDCF7 Photo" || trimmed == "\uD83C\uDF9E\uFE0F GIF") {
        return null
    }
    return message
}

/**
 * Lower-cased full names plus their first words, for matching `@mentions`.
 */
fun buildMentionTokens(names: ArrayList<String>): LinkedHashSet<String> {
    // LinkedHashSet removes duplicates but keeps insertion order. A one-word name adds the same
    // token twice, and people who share a first name share one token.
    val tokens = LinkedHashSet<String>()
    for (name in names) {
        // Lower-cased with Locale.ROOT, the same way ShowMessageText lower-cases captured
        // mentions.
        val lower = name.lowercase(Locale.ROOT)
        tokens.add(lower)
        // "First Last" gives tokens "first last" and "first". split always returns at least one
        // element; a name that starts with a space gives an empty first part, which the blank
        // check skips.
        val first = lower.split(" ").firstOrNull()
        if (first != null && !first.isBlank()) {
            tokens.add(first)
        }
    }
    return tokens
}
