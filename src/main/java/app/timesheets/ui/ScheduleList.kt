/*
 * Builds the Chats tab and its row composables. ScheduledJobList keeps the loaded jobs, unread
 * counts, threads, error and loading flag in remembered state, a keyed effect fills them, and each
 * recomposition reads them to build the list. Thread rows and job chat rows share one private
 * ChatRow layout. The two loaders fill the unread-count and thread states from the API, and their
 * in-projected parameter types let an Any?-typed holder accept either result.
 */
package app.timesheets.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.timesheets.ui.theme.AppColors
import ca.alsatec.timesheets.data.api.ScheduledJobResponse
import ca.alsatec.timesheets.data.api.getMyThreads
import ca.alsatec.timesheets.data.api.getUnreadSummary
import ca.alsatec.timesheets.data.model.ChatThread

/**
 * The Chats tab: the direct and group threads, then the job chats with their unread counts. Admins
 * see every scheduled job's chat, everyone else the jobs they are crewed on; archived job chats are
 * left out. A thread row hands its id to [onOpenChat], a job chat row its job id to [onSelectJob].
 */
@Composable
fun ScheduledJobList(isAdmin: Boolean, userId: Int?, onSelectJob: (Int?) -> Unit, onOpenChat: (Int?) -> Unit) {
    // The archive actions receive this scope. It is separate from the effect's scope below and
    // lasts while the list stays composed.
    val scope = rememberCoroutineScope()
    val jobs = remember { mutableStateOf<List<ScheduledJobResponse>>(emptyList()) }
    val unreadSummary = remember { mutableStateOf<Any?>(emptyMap<Int, Int>()) }
    val myThreads = remember { mutableStateOf<Any?>(emptyList<ChatThread>()) }
    val errorMessage = remember { mutableStateOf<String?>(null) }
    // Starts true, so the first frame shows the loading item and not the empty state.
    val isLoading = remember { mutableStateOf(true) }

    // The first load at once, then a reload every minute while the tab is shown.
    LaunchedEffect(isAdmin, userId) {
        // Runs in the effect's own scope, so when isAdmin or userId changes, the running coroutine
        // is cancelled and the load starts over with the new values.
        loadScheduledJobs(isAdmin, this, jobs, unreadSummary, myThreads, errorMessage, isLoading)
    }

    // Both states are typed Any? but start as an empty list and an empty map. These casts rely on
    // every later value keeping those types.
    @Suppress("UNCHECKED_CAST") val threads = myThreads.value as List<ChatThread>
    @Suppress("UNCHECKED_CAST") val unread = unreadSummary.value as Map<Int, Int>
    val jobChats = jobs.value.filter { it.chat_archived_at == null }

    Column(Modifier.fillMaxSize().padding(top = 16.dp)) {
        ChatListHeader(threads + jobChats)
        errorMessage.value?.let {
            Text(it, Modifier.padding(horizontal = 16.dp, vertical = 4.dp), color = AppColors.Danger, fontSize = 12.sp)
        }
        LazyColumn(
            Modifier.fillMaxSize(),
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 4.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The loading or empty item appears only when both lists are empty, so a reload that
            // already has rows keeps showing them.
            if (threads.isEmpty() && jobChats.isEmpty()) {
                if (isLoading.value) item(content = LoadingChatsItem)
                else item { EmptyChatsItem(isAdmin)(this) }
            }
            if (threads.isNotEmpty()) {
                item { ButtonContent(myThreads, 0)(this) }
                // The prefixes keep keys unique across both sections: thread 7 and job 7 become
                // "thread-7" and "job-7", where bare ids would clash.
                items(threads, key = { "thread-${it.id}" }) { thread -> ChatThreadRow(thread) { onOpenChat(it.id) } }
            }
            if (jobChats.isNotEmpty()) {
                item { SectionHeader("JOB CHATS", jobChats.size, AppColors.AccentSecondary) }
                // A job without an unread entry passes null, which ScheduledJobRow turns into 0,
                // so no count pill is drawn.
                items(jobChats, key = { "job-${it.id}" }) { job ->
                    ScheduledJobRow(
                        job, AppColors.AccentSecondary, unread[job.id], true,
                        onOpen = onSelectJob, onArchive = ScheduledJobAction(job, scope, jobs, errorMessage, 0),
                    )
                }
            }
        }
    }
}

/** Puts the unread job-chat counts, keyed by scheduled job id, into [state]. */
suspend fun loadUnreadSummary(state: MutableState<in Map<Int, Int>>) {
    // Server keys arrive as strings. Any key that does not parse as an Int is dropped, and toMap
    // keeps the last of any duplicates in iteration order. For example, "12" to 3, "x" to 1, then
    // "012" to 5 gives 12 to 5, because "012" also parses to 12.
    state.value = getUnreadSummary().mapNotNull { (id, count) -> id.toIntOrNull()?.let { it to count } }.toMap()
}

/** Puts the signed-in user's direct and group threads into [state]. */
suspend fun loadMyThreads(state: MutableState<in List<ChatThread>>) {
    // The in-projection lets a MutableState<Any?>, such as the list's thread state, be passed
    // here.
    state.value = getMyThreads()
}

/** A section's title in [color] with its row count. */
@JvmName("SectionHeader")
@Composable
fun SectionHeader(title: String, count: Int, color: Color) {
    Row(Modifier.fillMaxWidth().padding(top = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(title, color = color, fontSize = 11.sp, fontWeight = FontWeight.ExtraBold, letterSpacing = 1.2.sp)
        Spacer(Modifier.width(6.dp))
        Text("$count", color = AppColors.TextMuted, fontSize = 11.sp)
    }
}

/** A direct or group thread: kind badge, title, the last message and the unread count; a tap opens it. */
@Composable
fun ChatThreadRow(thread: ChatThread, onOpen: (ChatThread) -> Unit) {
    // Any kind other than "dm" is badged GROUP. The subtitle is "author: preview" when an author
    // is known and the bare preview when not. It is "No messages yet" whenever the preview is
    // null, even if an author is set. Thread rows pass an empty trailing slot.
    ChatRow(
        badge = if (thread.kind == "dm") "DM" else "GROUP",
        accent = AppColors.headerAccent,
        title = thread.display_title,
        subtitle = thread.last_message_preview?.let { text -> thread.last_message_author?.let { "$it: $text" } ?: text }
            ?: "No messages yet",
        unread = thread.unread_count,
        onClick = { onOpen(thread) },
    ) {}
}

/**
 * A job chat: estimate and customer, date and route, the unread count; a tap opens the job chat
 * and, where [archivable], an archive button drops it from the list.
 */
@JvmName("ScheduledJobRow")
@Composable
fun ScheduledJobRow(
    job: ScheduledJobResponse,
    accent: Color,
    unread: Int?,
    archivable: Boolean,
    titleLines: Int = 1,
    onOpen: (Int?) -> Unit,
    onArchive: () -> Unit,
) {
    // listOfNotNull drops only null ends. Both ends give "from → to", a lone end gives just that
    // address, and neither gives an empty route, which leaves the date alone as the subtitle.
    val route = listOfNotNull(job.moving_from, job.moving_to).joinToString(" → ")
    ChatRow(
        badge = "JOB",
        accent = accent,
        title = "${job.estimate_number} · ${job.customer_name}",
        subtitle = if (route.isEmpty()) job.scheduled_date else "${job.scheduled_date} · $route",
        unread = unread ?: 0,
        titleLines = titleLines,
        onClick = { onOpen(job.id) },
    ) {
        if (archivable) IconButton(onClick = onArchive, content = SharedSlotContent.archiveIcon)
    }
}

/**
 * The shared row layout has a badge and title line over a one-line subtitle, an unread pill when
 * the count is above zero, then the caller's trailing content.
 */
@Composable
private fun ChatRow(
    badge: String,
    accent: Color,
    title: String,
    subtitle: String,
    unread: Int,
    titleLines: Int = 1,
    onClick: () -> Unit,
    trailing: @Composable () -> Unit,
) {
    // Background comes before clickable and padding after it, so the whole rounded card, padding
    // included, takes the tap. The end padding is 4dp, against 12dp at the start.
    Row(
        Modifier.fillMaxWidth()
            .background(AppColors.Surface, RoundedCornerShape(12.dp))
            .clickable(onClick = onClick)
            .padding(start = 12.dp, top = 10.dp, bottom = 10.dp, end = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weighted column takes all the width that the pill and trailing content leave, so
        // long titles and subtitles are cut off with an ellipsis instead of pushing those items
        // off the row.
        Column(Modifier.weight(1f)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    badge,
                    Modifier.background(accent.copy(alpha = 0.18f), RoundedCornerShape(3.dp)).padding(horizontal = 5.dp, vertical = 1.dp),
                    color = accent, fontSize = 9.sp, fontWeight = FontWeight.Bold,
                )
                Spacer(Modifier.width(6.dp))
                Text(
                    title, color = AppColors.TextPrimary, fontSize = 14.sp, fontWeight = FontWeight.SemiBold,
                    maxLines = titleLines, overflow = TextOverflow.Ellipsis,
                )
            }
            Text(subtitle, color = AppColors.TextSecondary, fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
        if (unread > 0) {
            Text(
                "$unread",
                Modifier.padding(start = 8.dp).background(AppColors.Accent, RoundedCornerShape(10.dp)).padding(horizontal = 7.dp, vertical = 2.dp),
                color = AppColors.OnAccent, fontSize = 11.sp, fontWeight = FontWeight.Bold,
            )
        }
        trailing()
    }
}
