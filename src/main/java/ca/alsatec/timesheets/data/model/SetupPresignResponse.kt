/*
 * Carries an upload URL string together with its key string.
 */
package ca.alsatec.timesheets.data.model

data class SetupPresignResponse(
    val uploadUrl: String,
    val key: String
)
