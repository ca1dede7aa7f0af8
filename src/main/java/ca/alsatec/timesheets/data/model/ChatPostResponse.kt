/*
 * Carries an integer id and a message string for a chat post.
 */
package ca.alsatec.timesheets.data.model

data class ChatPostResponse(
    val id: Int,
    val message: String
)
