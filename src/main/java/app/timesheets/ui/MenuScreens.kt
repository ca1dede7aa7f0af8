/*
 * Holds three shared screen pieces: a status screen that switches between a root menu and a few
 * pages, a tappable card row, and a top bar with a back arrow. The status screen keeps its own
 * selectedTab state. Each page gets a back action that sets it to null, and recomposition then
 * draws the root menu again. actionButton is the bar used by those pages and by MoreScreen, and
 * its label only sets the bar's title.
 */
@file:JvmName("MenuScreens")

package app.timesheets.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.timesheets.ui.theme.backgroundColor
import app.timesheets.ui.theme.borderColor
import app.timesheets.ui.theme.iconColor
import app.timesheets.ui.theme.mutedText
import app.timesheets.ui.theme.primaryText
import app.timesheets.ui.theme.surfaceColor

/**
 * Shows one page per selectedTab value. title and subtitle appear only on the SHOP page, and
 * onSignOut is reached only from its button.
 */
@Composable
fun statusScreen(title: String, subtitle: String, onSignOut: () -> Unit) {
    // Null is the root menu. Each tab's back action returns to it by setting this back to null.
    var selectedTab by remember { mutableStateOf<Tab?>(null) }
    when (selectedTab) {
        Tab.TRAINING -> TrainingScreen(onBack = { selectedTab = null })
        // The scaffold's padding is applied to the content so it starts below the top bar; the
        // SHOP page and the root menu do the same.
        Tab.FEATURES -> Scaffold(
            topBar = { actionButton("Feature Catalog", onClick = { selectedTab = null }) },
            containerColor = backgroundColor,
        ) { padding ->
            Text(
                "Schedule-wide job operations, payroll, finance, and admin workspace.",
                modifier = Modifier.padding(padding),
            )
        }
        // Both the bar arrow and the menu button are labelled "Sign out", but only the button
        // below calls onSignOut. The arrow just returns to the menu.
        Tab.SHOP -> Scaffold(
            topBar = { actionButton("Sign out", onClick = { selectedTab = null }) },
            containerColor = backgroundColor,
        ) { padding ->
            Column(modifier = Modifier.padding(padding)) {
                Text(title)
                Text(subtitle)
                Button(onClick = onSignOut) { Text("Sign out") }
            }
        }
        // The More menu's pages are not the status screen's.
        Tab.Hours, Tab.Training, Tab.Profile -> selectedTab = null
        null -> Scaffold(
            topBar = { Text("Operator Console") },
            containerColor = backgroundColor,
        ) { padding ->
            Column(modifier = Modifier.padding(padding)) {
                // The root buttons only set selectedTab, and the next recomposition swaps in the
                // page.
                Button(onClick = { selectedTab = Tab.FEATURES }) { Text("Open Feature Catalog") }
                Button(onClick = { selectedTab = Tab.TRAINING }) { Text("Training APK Blog") }
                // This opens the SHOP screen rather than calling onSignOut directly.
                Button(onClick = { selectedTab = Tab.SHOP }) { Text("Sign out") }
            }
        }
    }
}

/**
 * Draws one full-width card that calls onClick when tapped anywhere on it; the caller decides what
 * the tap does.
 */
@Composable
fun iconActionRow(icon: ImageVector, title: String, subtitle: String, onClick: () -> Unit) {
    // Modifier order matters here. clip comes before background so the fill follows the 16dp
    // corners, and clickable comes before padding so the 18dp padding counts as tap area and the
    // ripple stays inside the rounded card.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(surfaceColor)
            .border(1.dp, borderColor, RoundedCornerShape(16.dp))
            .clickable { onClick() }
            .padding(18.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Tinted rounded badge behind the leading icon
        Box(
            modifier = Modifier
                .size(56.dp)
                .clip(RoundedCornerShape(14.dp))
                .background(iconColor.copy(alpha = 0.14f)),
            contentAlignment = Alignment.Center,
        ) {
            // The icon is left without a description because the title text in the same row
            // already labels it.
            Icon(imageVector = icon, contentDescription = null, tint = iconColor)
        }
        // Weight 1f takes the remaining width, which keeps the chevron at the end of the row.
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            // The title has no maxLines, so a long title can wrap and make its row taller than
            // others.
            Text(title, color = primaryText, fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
            // The subtitle is capped at two lines so long text keeps the rows the same height.
            Text(subtitle, color = mutedText, fontSize = 13.sp, maxLines = 2)
        }
        // The chevron has no description; the row is announced through its title and subtitle.
        Icon(imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null, tint = mutedText)
    }
}

/**
 * The opt-in is needed because TopAppBar is marked experimental in Material3.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun actionButton(label: String, onClick: () -> Unit) {
    // The bar colour is fixed to surfaceColor, matching the card rows, so callers pass only the
    // title and the back action.
    TopAppBar(
        title = { Text(label) },
        navigationIcon = {
            IconButton(onClick = onClick) {
                // The back arrow always calls onClick, whatever the title label says.
                Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = surfaceColor),
    )
}
