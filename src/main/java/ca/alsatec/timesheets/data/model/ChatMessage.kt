/*
 * Holds one chat message tied to a scheduled job, with nullable author and milestone links and
 * optional mention, photo and reaction details.
 */
package ca.alsatec.timesheets.data.model

/**
 * The last six fields default to null, so callers may leave them out when constructing a message.
 */
data class ChatMessage(
    val id: Int,
    val scheduled_job_id: Int,
    val employee_id: Int?,
    val message: String,
    val message_type: String,
    val milestone_id: Int?,
    val created_at: String,
    val author_name: String?,
    val from_admin: Boolean,
    val admin_email: String? = null,
    val mentioned_employee_ids: List<Int>? = null,
    val sender_role: String? = null,
    val photo_url: String? = null,
    val photo_thumb_url: String? = null,
    val reactions: List<ChatReaction>? = null
)
