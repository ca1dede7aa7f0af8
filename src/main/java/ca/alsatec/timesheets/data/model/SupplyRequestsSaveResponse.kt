/*
 * Holds only the item list, unlike SupplyRequestsResponse, which also carries the catalog.
 */
package ca.alsatec.timesheets.data.model

data class SupplyRequestsSaveResponse(
    val items: List<SupplyRequestItem>,
)
