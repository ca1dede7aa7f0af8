/*
 * Describes one crew entry: entry and employee ids, the employee name, a required response string
 * and a timestamp string that may be null.
 */
package ca.alsatec.timesheets.data.api

data class ScheduledJobCrew(
    val id: Int,
    val employee_id: Int,
    val employee_name: String,
    val response: String,
    val responded_at: String?,
)
