/*
 * Pairs a required employee name with a reason string that may be null.
 */
package ca.alsatec.timesheets.data.api

internal data class ScheduleConflictDetail(
    val employee_name: String,
    val reason: String?,
)
