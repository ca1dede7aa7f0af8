package app.timesheets.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.ui.graphics.vector.ImageVector

/** The icon of a button that cancels (the time-off button while its form is open). */
fun cancelIcon(): ImageVector = Icons.Filled.Close
