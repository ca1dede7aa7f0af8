/*
 * Wraps a list of JobMilestone values in one milestones field.
 */
package ca.alsatec.timesheets.data.model

data class JobMilestonesResponse(val milestones: List<JobMilestone>)
