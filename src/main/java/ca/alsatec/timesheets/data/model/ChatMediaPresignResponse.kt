/*
 * Pairs an upload URL with a key; both are required, non-null strings.
 */
package ca.alsatec.timesheets.data.model

data class ChatMediaPresignResponse(
    val uploadUrl: String,
    val key: String,
)
