package app.timesheets.util

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.ui.graphics.vector.ImageVector

/** The icon of the button that opens the time-off request form. */
fun timeOffIcon(): ImageVector = Icons.Filled.DateRange
