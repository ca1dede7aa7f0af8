/*
 * Immutable clock-out result; totalHours may be null, but hoursFormatted may not.
 */
package ca.alsatec.timesheets.data.model

data class ClockOutResponse(
    val id: Int,
    val logoutTime: String,
    val totalHours: Double?,
    val hoursFormatted: String,
    val message: String
)
