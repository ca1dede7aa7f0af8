/*
 * Holds an optional error, message and list of conflict details, and any of the three may be null.
 */
package ca.alsatec.timesheets.data.api

internal data class ScheduleConflictBody(
    val error: String?,
    val message: String?,
    val conflicts: List<ScheduleConflictDetail>?,
)
