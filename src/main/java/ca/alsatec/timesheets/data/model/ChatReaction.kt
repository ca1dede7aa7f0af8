/*
 * Summarizes one emoji reaction with its count and a mine flag.
 */
package ca.alsatec.timesheets.data.model

data class ChatReaction(
    val emoji: String,
    val count: Int,
    val mine: Boolean
)
