/*
 * Describes one catalog entry by its string id, name and Double unit price.
 */
package ca.alsatec.timesheets.data.model

data class JobSupplyCatalogEntry(
    val id:         String,
    val name:       String,
    val unit_price: Double,
)
