package app.ui.warning

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import app.timesheets.ui.theme.AppColors

/**
 * Draws the logo on a 96-unit grid scaled to the canvas width: a rounded square,
 * three outlined faces and a clock-like badge in the lower right.
 */
class WarningIcon(private val scale: Float) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        with(drawScope) {
            // Only the width is read, so the icon is always drawn as a square of that width; any
            // extra height stays empty.
            val canvasSize = size.width
            // One grid unit in pixels, e.g. a 192 px canvas gives u = 2, so grid point 48 lands at
            // 96 px.
            val u = canvasSize / 96f
            val dishColor = AppColors.LogoBackground
            val teal = AppColors.LogoOutline

            // The corner radius scales with the whole width, not with u. The default scale of 0.22
            // on a 96 px canvas gives a radius of 21.12 px.
            drawRoundRect(
                color = dishColor,
                topLeft = Offset.Zero,
                size = Size(canvasSize, canvasSize),
                cornerRadius = CornerRadius(canvasSize * scale, canvasSize * scale),
            )

            // All three outlines share this stroke, so round joins meet cleanly where their
            // corners touch.
            val pictureStroke = Stroke(width = u * 4.5f, cap = StrokeCap.Round, join = StrokeJoin.Round)

            // Closed four-point outline through grid points (48,14), (78,27), (48,40) and (18,27).
            // iconOffset adds 3.5 units to each y.
            val pictureOutline = Path()
            val bikeLeftX = SmidsyContent.iconOffset(u, 48f, 14f)
            pictureOutline.moveTo(bikeLeftX.x, bikeLeftX.y)
            val bikeRightX = SmidsyContent.iconOffset(u, 78f, 27f)
            pictureOutline.lineTo(bikeRightX.x, bikeRightX.y)
            val bikeBottomX = SmidsyContent.iconOffset(u, 48f, 40f)
            pictureOutline.lineTo(bikeBottomX.x, bikeBottomX.y)
            val bikeFarLeftX = SmidsyContent.iconOffset(u, 18f, 27f)
            pictureOutline.lineTo(bikeFarLeftX.x, bikeFarLeftX.y)
            pictureOutline.close()
            drawPath(path = pictureOutline, color = teal, style = pictureStroke)

            // Open path that starts and ends on corners of the shape above, so the strokes join
            // without gaps.
            val leftRoofOutline = Path()
            val leftForkX = SmidsyContent.iconOffset(u, 18f, 27f)
            leftRoofOutline.moveTo(leftForkX.x, leftForkX.y)
            val leftMirrorX = SmidsyContent.iconOffset(u, 18f, 62f)
            leftRoofOutline.lineTo(leftMirrorX.x, leftMirrorX.y)
            val roofCenterX = SmidsyContent.iconOffset(u, 48f, 75f)
            leftRoofOutline.lineTo(roofCenterX.x, roofCenterX.y)
            val leftForkBottomX = SmidsyContent.iconOffset(u, 48f, 40f)
            leftRoofOutline.lineTo(leftForkBottomX.x, leftForkBottomX.y)
            drawPath(path = leftRoofOutline, color = teal, style = pictureStroke)

            val rightRoofOutline = Path()
            val rightForkX = SmidsyContent.iconOffset(u, 78f, 27f)
            rightRoofOutline.moveTo(rightForkX.x, rightForkX.y)
            val rightMirrorX = SmidsyContent.iconOffset(u, 78f, 62f)
            rightRoofOutline.lineTo(rightMirrorX.x, rightMirrorX.y)
            // Reuses the bottom point of the left outline so both sides meet at exactly (48,75).
            rightRoofOutline.lineTo(roofCenterX.x, roofCenterX.y)
            drawPath(path = rightRoofOutline, color = teal, style = pictureStroke)

            val driverCenter = SmidsyContent.iconOffset(u, 63f, 51f)
            val driverRadius = 10f * u
            // Filling with the background first hides the outlines under the badge, so it must be
            // drawn after them.
            drawCircle(color = dishColor, radius = driverRadius, center = driverCenter, style = Fill)
            val driverStroke = Stroke(width = 3f * u)
            drawCircle(
                color = SmidsyContent.warningColor,
                radius = driverRadius - driverStroke.width / 2f,
                center = driverCenter,
                style = driverStroke,
            )

            val rimColor = SmidsyContent.warningColor
            val rimStrokeWidth = 3f * u

            // Upward hand, 6.5 units long.
            drawLine(
                color = rimColor,
                start = driverCenter,
                end = SmidsyContent.iconOffset(u, 63f, 44.5f),
                strokeWidth = rimStrokeWidth,
                cap = StrokeCap.Round,
            )
            // Second hand, 4.5 units right and 2.5 units down from the centre.
            drawLine(
                color = rimColor,
                start = driverCenter,
                end = SmidsyContent.iconOffset(u, 67.5f, 53.5f),
                strokeWidth = rimStrokeWidth,
                cap = StrokeCap.Round,
            )
        }
    }
}
