/*
 * Wraps a list of TimesheetEntry values in one entries field.
 */
package ca.alsatec.timesheets.data.model

data class EntriesResponse(
    val entries: List<TimesheetEntry>
)
