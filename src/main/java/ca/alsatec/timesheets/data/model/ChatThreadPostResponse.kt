/*
 * Carries the id and text, with mention ids defaulting to null when absent.
 */
package ca.alsatec.timesheets.data.model

data class ChatThreadPostResponse(
    val id: Int,
    val message: String,
    val mentioned_employee_ids: List<Int>? = null,
)
