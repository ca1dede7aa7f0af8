/*
 * Records one supply line: its id, name, unit price, integer quantity and a nullable updated_at
 * string.
 */
package ca.alsatec.timesheets.data.model

data class JobSupplyItem(
    val supply_id:  String,
    val name:       String,
    val unit_price: Double,
    val quantity:   Int,
    val updated_at: String?,
)
