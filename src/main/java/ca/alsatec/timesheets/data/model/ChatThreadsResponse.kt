/*
 * Wraps a list of ChatThread values in a single response object.
 */
package ca.alsatec.timesheets.data.model

data class ChatThreadsResponse(val threads: List<ChatThread>)
