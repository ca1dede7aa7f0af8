/*
 * Draws one padded row for a destination address, meant to sit inside a column: a pin glyph, a
 * column with a small label above the address, and a map glyph at the far end.
 */
package app.timesheets.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.timesheets.ui.theme.AppColors
import androidx.compose.ui.text.font.FontWeight

/**
 * Card content showing the destination location, limited to two lines.
 */
@Composable
fun ColumnScope.DestinationCard(destination: String) {
    // Vertical centering keeps both glyphs level with the label column, which is one or two
    // address lines tall.
    Row(modifier = Modifier.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        Text("📍", fontSize = 12.sp)
        Spacer(Modifier.width(6.dp))
        // Weight 1f gives this column all the width left after the glyphs and spacer, so a long
        // address wraps here instead of pushing the map glyph off the row.
        Column(modifier = Modifier.weight(1f)) {
            // The label uses the accent color at 70% alpha.
            Text("DESTINATION", color = AppColors.accent.copy(alpha = 0.7f), fontSize = 8.sp, fontWeight = FontWeight.Bold)
            Text(destination, color = AppColors.textSecondary, fontSize = 12.sp, maxLines = 2)
        }
        Text("🗺", fontSize = 12.sp)
    }
}
