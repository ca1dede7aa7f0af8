/*
 * Records one milestone of a scheduled job: its type and timestamp string, optional location,
 * notes and author, and an admin flag.
 */
package ca.alsatec.timesheets.data.model

data class JobMilestone(
    val id: Int,
    val scheduled_job_id: Int,
    val milestone_type: String,
    val timestamp: String,
    val latitude: Double?,
    val longitude: Double?,
    val address: String?,
    val notes: String?,
    val author_name: String?,
    val from_admin: Boolean
)
