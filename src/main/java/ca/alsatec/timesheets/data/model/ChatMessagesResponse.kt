/*
 * Wraps a list of ChatMessage values in a single response object.
 */
package ca.alsatec.timesheets.data.model

data class ChatMessagesResponse(
    val messages: List<ChatMessage>
)
