/*
 * Holds the fixed labels, titles, placeholders and icons that screens pass into Compose slot
 * parameters, each stored once as a composable lambda on a singleton. A caller hands a field
 * straight to a slot, such as a text field's label or a dialog's title, and the lambda runs only
 * when the receiving composable invokes it during composition. Colors come from the app theme
 * constants, and entries that set no color take it from the surrounding content color. Nothing
 * here holds state, so the fields can be shared across screens and called in any order.
 */
package app.timesheets.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Archive
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.timesheets.ui.theme.ActionIconTint
import app.timesheets.ui.theme.NavigationIconTint
import app.timesheets.ui.theme.PlaceholderText
import app.timesheets.ui.theme.ReportTitleColor
import app.timesheets.ui.theme.TextPrimary
import app.timesheets.ui.theme.TextSecondary
import app.timesheets.ui.theme.TopBarBackground

/**
 * Each slot lambda is built once with the object and reused at every call site, rather than
 * written out inline where it is used.
 */
internal object SharedSlotContent {
    @JvmField
    val messageLabel: @Composable () -> Unit = {
        androidx.compose.material3.Text("Message", color = TextPrimary, fontWeight = FontWeight.SemiBold)
    }
    /**
     * The "Remove" description is what screen readers announce for this icon-only control.
     */
    @JvmField
    val removeIcon: @Composable () -> Unit = {
        androidx.compose.material3.Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = "Remove",
            tint = TextSecondary
        )
    }
    /**
     * The placeholder uses PlaceholderText rather than TextSecondary, so it looks dimmer than
     * labels that use TextSecondary.
     */
    @JvmField
    val searchGifsPlaceholder: @Composable () -> Unit = {
        androidx.compose.material3.Text("Search GIFs…", color = PlaceholderText)
    }
    /**
     * 0x66000000 is ARGB: alpha 0x66 (102/255, about 40%) over black, so the white icon stays
     * visible on light or dark backgrounds.
     */
    @JvmField
    val closeButtonBar: @Composable () -> Unit = {
        Box(
            modifier = Modifier.size(36.dp).clip(CircleShape).background(Color(0x66000000)),
            contentAlignment = Alignment.Center
        ) {
            // Centered by the Box's contentAlignment inside the 36dp circle; the icon keeps its
            // default size.
            androidx.compose.material3.Icon(
                imageVector = Icons.Filled.Close,
                contentDescription = "Close",
                tint = Color.White
            )
        }
    }
    val mentionPlaceholder: @Composable () -> Unit = {
        androidx.compose.material3.Text("Type @ to tag someone...", color = PlaceholderText)
    }
    @JvmField
    val messageInfoTitle: @Composable () -> Unit = {
        androidx.compose.material3.Text("Message info", color = TextPrimary, fontWeight = FontWeight.SemiBold)
    }
    @JvmField
    val groupTitle: @Composable () -> Unit = {
        androidx.compose.material3.Text("Group", color = TextPrimary, fontWeight = FontWeight.SemiBold)
    }
    @JvmField
    val editMilestoneTitle: @Composable () -> Unit = {
        androidx.compose.material3.Text("Edit milestone time", color = TextPrimary, fontWeight = FontWeight.SemiBold)
    }
    /**
     * ReportTitleColor sets this title apart from the other TextPrimary titles in this object.
     */
    @JvmField
    val reportIncidentTitle: @Composable () -> Unit = {
        androidx.compose.material3.Text("Report Incident", color = ReportTitleColor, fontWeight = FontWeight.SemiBold)
    }
    @JvmField
    val whatHappenedLabel: @Composable () -> Unit = {
        androidx.compose.material3.Text("What happened?", color = TextSecondary)
    }
    /**
     * This is the same as backNavIcon. A change to one is not applied to the other.
     */
    @JvmField
    val backIcon: @Composable () -> Unit = {
        androidx.compose.material3.Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = "Back",
            tint = NavigationIconTint
        )
    }
    @JvmField
    val attachIcon: @Composable () -> Unit = {
        androidx.compose.material3.Icon(
            imageVector = Icons.Filled.Add,
            contentDescription = "Attach",
            tint = ActionIconTint
        )
    }
    /**
     * No color is given, so Text takes the content color of whatever slot it is placed in.
     */
    @JvmField
    val photoLabel: @Composable () -> Unit = {
        androidx.compose.material3.Text("Photo")
    }
    @JvmField
    val gifLabel: @Composable () -> Unit = {
        androidx.compose.material3.Text("GIF")
    }
    @JvmField
    val archiveIcon: @Composable () -> Unit = {
        androidx.compose.material3.Icon(
            imageVector = Icons.Filled.Archive,
            contentDescription = "Archive chat",
            tint = TextSecondary
        )
    }
    /**
     * The label is drawn at 40% of TextSecondary's opacity so it reads as optional.
     */
    @JvmField
    val notesLabel: @Composable () -> Unit = {
        androidx.compose.material3.Text("Notes (optional)", color = TextSecondary.copy(alpha = 0.4f))
    }
    /**
     * A text character instead of an Icon, so its size is set in sp and follows the user's font
     * scale.
     */
    @JvmField
    val closeGlyph: @Composable () -> Unit = {
        androidx.compose.material3.Text("✕", color = Color.White, fontSize = 18.sp)
    }
    /**
     * The fixed 14.sp overrides the slot's default text size for this placeholder only.
     */
    @JvmField
    val searchCustomerPlaceholder: @Composable () -> Unit = {
        androidx.compose.material3.Text(
            "Search customer, EST, address…",
            color = TextSecondary,
            fontSize = 14.sp
        )
    }
    /**
     * A null contentDescription marks the icon as decorative, so accessibility services skip it.
     */
    @JvmField
    val searchIcon: @Composable () -> Unit = {
        androidx.compose.material3.Icon(
            imageVector = Icons.Filled.Search,
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = TextSecondary
        )
    }
    /**
     * At 16dp it is drawn smaller than searchIcon's 18dp.
     */
    @JvmField
    val clearIcon: @Composable () -> Unit = {
        androidx.compose.material3.Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = "Clear",
            modifier = Modifier.size(16.dp),
            tint = TextSecondary
        )
    }
    @JvmField
    val schedulingConflictTitle: @Composable () -> Unit = {
        androidx.compose.material3.Text("Scheduling conflict", color = TextPrimary, fontWeight = FontWeight.SemiBold)
    }
    /**
     * Unstyled, so the text field that shows this label supplies its color and size.
     */
    @JvmField
    val emailLabel: @Composable () -> Unit = {
        androidx.compose.material3.Text("Email")
    }
    @JvmField
    val passwordLabel: @Composable () -> Unit = {
        androidx.compose.material3.Text("Password")
    }
    /**
     * Draws nothing. It is for slots that require a composable lambda but should stay empty.
     */
    @JvmField
    val emptyContent: @Composable () -> Unit = {
    }
    @JvmField
    val workspacePrompt: @Composable () -> Unit = {
        androidx.compose.material3.Text("Choose your workspace", color = TextPrimary)
    }
    /**
     * Same style as the other SemiBold TextPrimary titles.
     */
    @JvmField
    val moreTitle: @Composable () -> Unit = {
        androidx.compose.material3.Text("More", color = TextPrimary, fontWeight = FontWeight.SemiBold)
    }
    /**
     * TopAppBar is experimental in Material3, so using it needs this opt-in.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmField
    val appBarContent: @Composable () -> Unit = {
        androidx.compose.material3.TopAppBar(
            title = TopBarTitles.title,
            colors = androidx.compose.material3.TopAppBarDefaults.topAppBarColors(containerColor = TopBarBackground)
        )
    }
    /**
     * The AutoMirrored arrow flips to point the other way in right-to-left layouts.
     */
    @JvmField
    val backNavIcon: @Composable () -> Unit = {
        androidx.compose.material3.Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = "Back",
            tint = NavigationIconTint
        )
    }
    /**
     * No color or weight is set, so the container supplies the title style.
     */
    @JvmField
    val deleteEntryTitle: @Composable () -> Unit = {
        androidx.compose.material3.Text("Delete Entry?")
    }
    /**
     * Plain Text, so it wraps to the width its container gives it.
     */
    @JvmField
    val deleteEntryMessage: @Composable () -> Unit = {
        androidx.compose.material3.Text("This will remove this time entry. This cannot be undone.")
    }
}
