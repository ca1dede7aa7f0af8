/*
 * Wraps at most one clock-in; active may be null, so callers must handle its absence.
 */
package ca.alsatec.timesheets.data.model

data class ActiveResponse(val active: ActiveClockIn?)
