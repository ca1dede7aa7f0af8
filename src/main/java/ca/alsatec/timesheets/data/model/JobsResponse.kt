package ca.alsatec.timesheets.data.model

// ── Work / Jobs list ──────────────────────────────────────────────────────────
data class JobsResponse(
    val jobs: List<Job>
)
