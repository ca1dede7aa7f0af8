/*
 * Holds one requested supply: its quantity, an optional note, and a checked flag with nullable
 * checked_by and checked_at.
 */
package ca.alsatec.timesheets.data.model

data class SupplyRequestItem(
    val supply_id: String,
    val name: String,
    val quantity: Int,
    val note: String?,
    val checked: Boolean,
    val checked_by: String?,
    val checked_at: String?,
)
