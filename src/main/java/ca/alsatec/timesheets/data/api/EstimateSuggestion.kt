/*
 * Record pairing an estimate number with a nullable customer name and moving-from and moving-to
 * values.
 */
package ca.alsatec.timesheets.data.api

data class EstimateSuggestion(
    val estimate_number: String,
    val customer_name: String?,
    val moving_from: String?,
    val moving_to: String?,
)
