/*
 * Lists the places of the signed-in app, each with a label and an icon. The order is a rule:
 * MainScreen's tab bar keeps the entries up to More by comparing entries, and pending navigation
 * looks entries up by name. Renaming or reordering entries therefore changes both.
 */
package app.jobs

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccessTime
import androidx.compose.material.icons.filled.Chat
import androidx.compose.material.icons.filled.FactCheck
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.material.icons.filled.School
import androidx.compose.material.icons.filled.Work
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Where the signed-in app is: its tabs in the order of the tab bar (MainScreenBody picks a tab's
 * body by its ordinal, Clock to Status; More is the menu), then the More menu's pages.
 */
enum class MainScreenState(val label: String, val icon: ImageVector) {
    Clock("Clock", Icons.Filled.AccessTime),
    Jobs("Jobs", Icons.Filled.Work),
    Review("Review", Icons.Filled.FactCheck),
    Chats("Chats", Icons.Filled.Chat),
    Status("Status", Icons.Filled.Info),
    /**
     * Everything after More is left out of the tab bar; a new page placed before it would appear
     * as a tab.
     */
    More("More", Icons.Filled.Menu),
    Training("Training", Icons.Filled.School),
    /**
     * A navigation target must match its name, Hours, not its label.
     */
    Hours("My Hours", Icons.Filled.Schedule),
    Profile("Profile", Icons.Filled.Person),
}
