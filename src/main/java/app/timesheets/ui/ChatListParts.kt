/*
 * Adapters that let Java-side Compose pieces reach Kotlin chat logic with untyped arguments. Each
 * casts its MutableState to the type the Kotlin side needs, so a state holding another type fails
 * with ClassCastException at that cast.
 */
package app.timesheets.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import ca.alsatec.timesheets.data.api.ScheduledJobResponse
import ca.alsatec.timesheets.data.model.ChatThread
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

// What the chat pieces (LifecycleCollector, ScheduledJobAction, ItemListContent) call under the
// names and in the forms they use.

/**
 * While the thread screen is resumed (LifecycleCollector's repeatOnLifecycle block): the thread's
 * messages as ChatRepository polls them, put into [messagesState]; [threadState] holds the thread.
 */
class LifecycleCollectorBlock(
    private val threadState: MutableState<*>,
    private val messagesState: MutableState<*>,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // The thread id is read once, when the block starts, so a later change to threadState does
        // not switch the polled thread. collect never returns on its own because observeMessages
        // loops forever; the block runs until its scope is cancelled.
        ChatRepository.observeMessages((threadState.value as ChatThread).id)
            .collect { (messagesState as MutableState<Any?>).value = it }
    }
}

/**
 * ScheduledJobAction's work on a job of the Chats list: archives the job's chat and drops it from
 * [jobs]; a failure's message goes to [error] (ArchiveChatAction).
 */
@Suppress("UNCHECKED_CAST")
suspend fun runScheduledJob(job: ScheduledJobResponse, jobs: MutableState<*>, error: MutableState<*>) = coroutineScope {
    // coroutineScope suspends until everything ArchiveChatAction starts in this scope has
    // finished, so runScheduledJob returns only after the archive work is done.
    ArchiveChatAction(job, jobs as MutableState<List<ScheduledJobResponse>>, error as MutableState<String?>)(this)
}

/** item(key, contentType, content) for a composable lambda that Java code holds. */
fun LazyListScope.item(key: Any?, contentType: Any?, content: ComposableLambda) =
    item(key, contentType) { content.invoke(this, currentComposer, 0) }
