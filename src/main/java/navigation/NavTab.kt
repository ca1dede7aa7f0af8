package navigation

import androidx.compose.ui.graphics.vector.ImageVector

/** One tab of a bottom navigation bar (NavigationBarContent): its label and icon. */
data class NavTab(val label: String, val icon: ImageVector)
