package app.timesheets.ui

/**
 * equals and hashCode compare bytes by array identity, not content.
 */
data class PendingAttachment(
    val bytes: ByteArray,
    val contentType: String,
    val messageType: String,
    val filename: String,
)
