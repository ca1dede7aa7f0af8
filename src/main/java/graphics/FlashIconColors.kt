/*
 * Exposes three Compose colours as packed Long values through static fields, so callers reading
 * plain Longs get the icon fill and both tint states.
 */
package graphics

import androidx.compose.ui.graphics.Color
import app.timesheets.ui.theme.AppColors

/**
 * The colours ScreenLambda draws the camera's flash icon with, as packed colour values (the path
 * fill of the built icon, and the tint with the flash on or off).
 */
object FlashIconColors {
    @JvmField val iconFill: Long = Color.Black.value.toLong()
    @JvmField val activeTint: Long = AppColors.Accent.value.toLong()
    @JvmField val inactiveTint: Long = AppColors.TextSecondary.value.toLong()
}
