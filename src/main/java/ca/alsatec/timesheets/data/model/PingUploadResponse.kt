/*
 * Carries an active flag and an integer count named inserted.
 */
package ca.alsatec.timesheets.data.model

data class PingUploadResponse(val active: Boolean, val inserted: Int)
