package ca.alsatec.timesheets.data.model

/**
 * One of the signed-in employee's own entries. logout_time is null while the shift is open;
 * hoursFormatted is the server's display text for total_hours.
 */
data class TimesheetEntry(
    val id: Int,
    val date: String,
    val login_time: String?,
    val logout_time: String?,
    val total_hours: Double?,
    val travel_hours: Double?,
    val hoursFormatted: String?,
    val approval_status: String?,
    val entry_type: String?,
    val estimate_number: String?,
    val job_name: String?,
    val foreman: String?,
    val notes: String?,
    val admin_notes: String?,
)
