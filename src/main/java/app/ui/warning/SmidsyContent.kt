package app.ui.warning

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.timesheets.ui.theme.AppColors
import java.util.Locale

/** Shared bits of the logo: the [LogoIcon] canvas, the wordmark and their combination. */
object SmidsyContent {
    /** Accent colour of the badge drawn by [LogoIcon]. */
    val badgeColor: Color = Color(0xFFF2B84B)

    /** Maps a point on the icon's 96-unit grid to a canvas offset, shifted down by 3.5 units. */
    fun iconOffset(u: Float, gx: Float, gy: Float): Offset =
        Offset(gx * u, (gy + 3.5f) * u)

    /** The logo icon. [iconSize] is the icon's side length in dp. */
    @Composable
    fun LogoIconBox(
        modifier: Modifier = Modifier,
        iconSize: Int,
        centerImageScale: Float = 0.22f,
    ) {
        // The size is square, which matches LogoIcon reading only the width. The draw lambda is
        // reused until the scale changes.
        Canvas(
            modifier = modifier.size(iconSize.dp),
            onDraw = remember(centerImageScale) { LogoIcon(centerImageScale) },
        )
    }

    /** Slightly letter-spaced "SMIDSY" wordmark. */
    @Composable
    fun SmidsyText(fontSize: Int, color: Color = AppColors.Wordmark) {
        // Letter spacing is 3% of the font size, e.g. 20 sp gives 0.6 sp.
        Text(
            text = "SMIDSY",
            color = color,
            fontSize = fontSize.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = (fontSize * 0.03).sp,
        )
    }

    /** Centered icon + wordmark + optional upper-cased subtitle. */
    @Composable
    fun SmidsyMessage(
        modifier: Modifier = Modifier,
        iconSize: Int,
        fontSize: Int,
        subtitle: String? = null,
    ) {
        Column(
            modifier = modifier,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The Column centres the icon and the texts horizontally. The spacers give fixed dp
            // gaps that do not scale with iconSize or fontSize.
            LogoIconBox(iconSize = iconSize)
            Spacer(Modifier.height(16.dp))
            SmidsyText(fontSize)
            // The subtitle spacer is added only with a subtitle, so there is no trailing gap
            // without one.
            if (subtitle != null) {
                Spacer(Modifier.height(8.dp))
                Text(
                    text = subtitle.uppercase(Locale.ROOT),
                    color = AppColors.Wordmark.copy(alpha = 0.55f),
                    fontSize = 9.sp,
                    fontWeight = FontWeight.Medium,
                    letterSpacing = 4.sp,
                )
            }
        }
    }
}
