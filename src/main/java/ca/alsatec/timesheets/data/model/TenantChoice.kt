/*
 * Pairs a tenant slug with the name shown for it.
 */
package ca.alsatec.timesheets.data.model

data class TenantChoice(
    val slug: String,
    val displayName: String,
)
