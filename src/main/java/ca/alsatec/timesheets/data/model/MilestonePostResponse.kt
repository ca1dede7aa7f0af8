/*
 * Carries an integer id and a message string, both non-null.
 */
package ca.alsatec.timesheets.data.model

data class MilestonePostResponse(val id: Int, val message: String)
