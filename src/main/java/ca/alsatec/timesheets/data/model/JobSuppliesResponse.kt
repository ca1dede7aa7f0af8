/*
 * Holds a supply catalog, a list of supply items, their total quantity and cost, and three
 * nullable fees.
 */
package ca.alsatec.timesheets.data.model

data class JobSuppliesResponse(
    val catalog:          List<JobSupplyCatalogEntry>,
    val items:            List<JobSupplyItem>,
    val total_quantity:   Int,
    val total_cost:       Double,
    val dump_fee:         Double?,
    val truck_rental_fee: Double?,
    val fuel_fee:         Double?,
)
