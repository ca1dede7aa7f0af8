/*
 * Carries a single, non-null error message string.
 */
package ca.alsatec.timesheets.data.model

data class ErrorResponse(
    val error: String
)
