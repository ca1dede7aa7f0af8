/*
 * Wraps a non-null list of scheduled jobs under a single jobs property.
 */
package ca.alsatec.timesheets.data.api

data class ScheduledJobsWrapper(
    val jobs: List<ScheduledJobResponse>,
)
