/*
 * Immutable value for one chat thread: its members, unread count and timestamps kept as plain
 * strings, with archive time and last-message fields nullable.
 */
package ca.alsatec.timesheets.data.model

data class ChatThread(
    val id: Int,
    val kind: String,
    val title: String,
    val display_title: String,
    val members: List<ChatThreadMember>,
    val created_by_email: String,
    val created_at: String,
    val archived_at: String?,
    val last_activity_at: String,
    val last_message_preview: String?,
    val last_message_author: String?,
    val unread_count: Int,
)
