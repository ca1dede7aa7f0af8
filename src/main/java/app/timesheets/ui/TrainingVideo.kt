/*
 * Identifies one training video by id and holds its display title.
 */
package app.timesheets.ui

data class TrainingVideo(
    val id: String,
    @JvmField
    val title: String,
)
