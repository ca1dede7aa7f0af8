/*
 * Draws the app's placeholder mark. Both AppLogo overloads size the tile and choose a text size,
 * then LogoTile paints a rounded Accent tile with the initials centred in bold OnAccent.
 */
package app.timesheets.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.timesheets.ui.theme.AppColors

/** The app's mark: its initials on an amber tile (a plain placeholder for the logo art). */
@Composable
fun AppLogo(width: Dp, height: Dp) = LogoTile(Modifier.size(width, height), (height.value * 0.5f).sp)

/** The square mark, size dp wide, with letters textSize sp high. */
@Composable
fun AppLogo(size: Int, textSize: Int) = LogoTile(Modifier.size(size.dp), textSize.sp)

/**
 * The caller's size modifier comes before the background, so the fill covers the whole tile. The
 * Dp overload makes the letters half the tile height in sp; for example, a tile 48.dp high gives
 * 24.sp.
 */
@Composable
private fun LogoTile(modifier: Modifier, textSize: TextUnit) {
    Box(modifier.background(AppColors.Accent, RoundedCornerShape(8.dp)), contentAlignment = Alignment.Center) {
        Text("AT", color = AppColors.OnAccent, fontSize = textSize, fontWeight = FontWeight.Bold)
    }
}
