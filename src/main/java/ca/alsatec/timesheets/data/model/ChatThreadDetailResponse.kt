/*
 * Wraps exactly one ChatThread under a single thread property.
 */
package ca.alsatec.timesheets.data.model

data class ChatThreadDetailResponse(val thread: ChatThread)
