package ca.alsatec.timesheets.data.model

/**
 * A time-off request; start_time and end_time are set only for part of a day.
 */
data class TimeOffRequest(
    val id: Int,
    val employee_id: Int,
    val employee_name: String?,
    val status: String,
    val start_date: String,
    val end_date: String,
    val start_time: String?,
    val end_time: String?,
    val reason: String,
)
