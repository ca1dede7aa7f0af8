/*
 * Describes one thread participant; employee_id and email may be null.
 */
package ca.alsatec.timesheets.data.model

data class ChatThreadMember(
    val subject: String,
    val kind: String,
    val employee_id: Int?,
    val name: String,
    val email: String?,
)
