/*
 * Immutable value for one thread message's author, text, type and timestamp, with optional
 * mentions, photos and reactions.
 */
package ca.alsatec.timesheets.data.model

/**
 * The last five fields default to null, so callers may omit them.
 */
data class ChatThreadMessage(
    val id: Int,
    val thread_id: Int,
    val employee_id: Int?,
    val message: String,
    val message_type: String,
    val created_at: String,
    val author_name: String?,
    val from_admin: Boolean,
    val admin_email: String? = null,
    val mentioned_employee_ids: List<Int>? = null,
    val photo_url: String? = null,
    val photo_thumb_url: String? = null,
    val reactions: List<ChatReaction>? = null,
)
