/*
 * Wraps a list of ChatReadReceipt values in a single response object.
 */
package ca.alsatec.timesheets.data.model

data class ChatReadReceiptsResponse(
    val receipts: List<ChatReadReceipt>
)
