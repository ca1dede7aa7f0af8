/*
 * Pairs one message id with the full list of its chat reactions.
 */
package ca.alsatec.timesheets.data.model

data class ReactionToggleResponse(val message_id: Int, val reactions: List<ChatReaction>)
