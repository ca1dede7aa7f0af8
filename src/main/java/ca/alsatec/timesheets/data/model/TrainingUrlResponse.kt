/*
 * A server reply carrying a single URL, parsed by Gson.
 */
package ca.alsatec.timesheets.data.model

data class TrainingUrlResponse(
    val url: String,
)
