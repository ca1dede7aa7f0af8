package ca.alsatec.timesheets.data.model

// ── Time off ─────────────────────────────────────────────────────────────────

data class TimeOffCreateResponse(
    val id: Int,
    val status: String,
    val message: String,
)
