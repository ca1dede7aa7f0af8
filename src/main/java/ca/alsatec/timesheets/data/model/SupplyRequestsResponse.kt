package ca.alsatec.timesheets.data.model

// Contains both the catalog of available items and the worker's current items.
data class SupplyRequestsResponse(
    val catalog: List<SupplyRequestCatalogEntry>,
    val items: List<SupplyRequestItem>,
)
