/*
 * Wraps a list of TimeOffRequest values in a single requests field.
 */
package ca.alsatec.timesheets.data.model

data class TimeOffListResponse(
    val requests: List<TimeOffRequest>,
)
