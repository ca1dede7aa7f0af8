/*
 * Forwards a thread id and three Compose states unchanged to refreshRooms, suspending until it
 * returns.
 */
package app.timesheets.ui

import androidx.compose.runtime.MutableState
import ca.alsatec.timesheets.data.model.ChatThreadMessage

suspend fun syncMembers(
    threadId: String,
    reactionsMap: MutableState<Map<String, List<String>>>,
    messages: MutableState<List<ChatThreadMessage>>,
    onDeleted: MutableState<Set<String>>,
) {
    refreshRooms(threadId, reactionsMap, messages, onDeleted)
}
