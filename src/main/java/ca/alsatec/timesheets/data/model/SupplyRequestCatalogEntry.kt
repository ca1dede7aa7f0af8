/*
 * Holds one catalog entry: an id, a name and an allows_note flag that may be null.
 */
package ca.alsatec.timesheets.data.model

data class SupplyRequestCatalogEntry(
    val id: String,
    val name: String,
    val allows_note: Boolean?,
)
