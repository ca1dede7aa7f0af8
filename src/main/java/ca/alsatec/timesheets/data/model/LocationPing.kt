package ca.alsatec.timesheets.data.model

// ── Location ──────────────────────────────────────────────────────────────────
// Single ping
data class LocationPing(
    val ts:       String,
    val lat:      Double,
    val lng:      Double,
    val accuracy: Float?,
    val speed:    Float?,
    val heading:  Float?,
    val battery:  Int?,
)
