/*
 * Carries a nullable list of available days, each held as a plain string.
 */
package ca.alsatec.timesheets.data.model

data class AvailabilityResponse(val available_days: List<String>?)
