/*
 * Holds one training section's display data: its id, title, subtitle, icon and tutorial videos.
 */
package app.timesheets.ui

import androidx.compose.ui.graphics.vector.ImageVector

data class TrainingCategory(
    val id: String,
    @JvmField
    val title: String,
    val subtitle: String,
    val icon: ImageVector,
    val videos: List<TutorialVideo>,
)
