package app.jobs

import androidx.compose.runtime.MutableState

/** The roles that oversee every job of the workspace; everyone else sees the jobs they are crew on. */
private val ALL_JOBS_ROLES = setOf("admin", "superadmin", "manager")

/** True when the signed-in role (held in [accessState]) may look up any scheduled job, not only its own. */
fun canSeeAllScheduledJobs(accessState: MutableState<String?>): Boolean = accessState.value in ALL_JOBS_ROLES
