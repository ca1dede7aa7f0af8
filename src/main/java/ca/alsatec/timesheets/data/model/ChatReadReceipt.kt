/*
 * Records the last message id an employee has read, with a nullable update time.
 */
package ca.alsatec.timesheets.data.model

data class ChatReadReceipt(
    val employee_id: Int,
    val name: String,
    val last_read_message_id: Int,
    val updated_at: String?
)
