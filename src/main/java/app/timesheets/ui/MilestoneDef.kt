/*
 * Immutable milestone record holding key, label and icon, compared by value.
 */
package app.timesheets.ui

data class MilestoneDef(
    @JvmField val key: String,
    val label: String,
    val icon: String
)
