/*
 * Immutable clock-in result holding the record id, date, login time and message.
 */
package ca.alsatec.timesheets.data.model

data class ClockInResponse(
    val id: Int,
    val date: String,
    val loginTime: String,
    val message: String
)
