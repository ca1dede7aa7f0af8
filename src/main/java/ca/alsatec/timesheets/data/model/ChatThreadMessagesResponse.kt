/*
 * Wraps a list of ChatThreadMessage values in a single response object.
 */
package ca.alsatec.timesheets.data.model

data class ChatThreadMessagesResponse(val messages: List<ChatThreadMessage>)
