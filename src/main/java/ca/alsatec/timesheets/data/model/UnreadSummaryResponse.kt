package ca.alsatec.timesheets.data.model

/**
 * Unread job-chat messages per scheduled job id (as a string key).
 */
data class UnreadSummaryResponse(
    val unread: Map<String, Int>,
)
