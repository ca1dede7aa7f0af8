/*
 * Paints the app logo into a Compose DrawScope, and the object is itself the draw lambda, so it
 * fits anywhere a (DrawScope) -> Unit is expected. Every point goes through
 * SmidsyContent.iconOffset with the unit size u taken from the canvas width, so the whole picture
 * scales with the canvas. Paint order matters: the background square comes first, then the three
 * teal outlines, then the badge, whose fill covers whatever lies under it. The scale argument only
 * sets how rounded the background's corners are.
 */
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
class LogoIcon(private val scale: Float) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        // Inside with, size and the draw calls resolve against this scope.
        with(drawScope) {
            // Only the width is read, so the icon is always drawn as a square of that width; any
            // extra height stays empty.
            val canvasSize = size.width
            // One grid unit in pixels, e.g. a 192 px canvas gives u = 2, so grid point 48 lands at
            // 96 px.
            val u = canvasSize / 96f
            val backgroundColor = AppColors.LogoBackground
            val teal = AppColors.LogoOutline

            // The corner radius scales with the whole width, not with u. The default scale of 0.22
            // on a 96 px canvas gives a radius of 21.12 px.
            drawRoundRect(
                color = backgroundColor,
                topLeft = Offset.Zero,
                size = Size(canvasSize, canvasSize),
                cornerRadius = CornerRadius(canvasSize * scale, canvasSize * scale),
            )

            // All three outlines share this stroke, so round joins meet cleanly where their
            // corners touch.
            val pictureStroke = Stroke(width = u * 4.5f, cap = StrokeCap.Round, join = StrokeJoin.Round)

            // Closed four-point outline through grid points (48,14), (78,27), (48,40) and (18,27).
            // iconOffset adds 3.5 units to each y.
            val topFace = Path()
            // Each corner is a grid point turned into pixels. With u = 1 on a 96 px canvas,
            // (48,14) maps to x = 48 before the y shift.
            val topBack = SmidsyContent.iconOffset(u, 48f, 14f)
            topFace.moveTo(topBack.x, topBack.y)
            val topRight = SmidsyContent.iconOffset(u, 78f, 27f)
            topFace.lineTo(topRight.x, topRight.y)
            val topFront = SmidsyContent.iconOffset(u, 48f, 40f)
            topFace.lineTo(topFront.x, topFront.y)
            val topLeft = SmidsyContent.iconOffset(u, 18f, 27f)
            topFace.lineTo(topLeft.x, topLeft.y)
            topFace.close()
            // Drawn first among the outlines, but they all share one colour and stroke, so their
            // order among themselves does not change the result.
            drawPath(path = topFace, color = teal, style = pictureStroke)

            // Open path that starts and ends on corners of the shape above, so the strokes join
            // without gaps.
            val leftFace = Path()
            // This is the same grid point as topLeft, so both paths start from the identical pixel
            // corner.
            val leftTop = SmidsyContent.iconOffset(u, 18f, 27f)
            leftFace.moveTo(leftTop.x, leftTop.y)
            val leftBottom = SmidsyContent.iconOffset(u, 18f, 62f)
            leftFace.lineTo(leftBottom.x, leftBottom.y)
            val bottomFront = SmidsyContent.iconOffset(u, 48f, 75f)
            leftFace.lineTo(bottomFront.x, bottomFront.y)
            // The path ends at topFront's point and closes the front edge up to the upper shape.
            val leftFrontTop = SmidsyContent.iconOffset(u, 48f, 40f)
            leftFace.lineTo(leftFrontTop.x, leftFrontTop.y)
            drawPath(path = leftFace, color = teal, style = pictureStroke)

            // This mirrors the left outline about x = 48, running from the shared corner (78,27)
            // down to (78,62).
            val rightFace = Path()
            val rightTop = SmidsyContent.iconOffset(u, 78f, 27f)
            rightFace.moveTo(rightTop.x, rightTop.y)
            val rightBottom = SmidsyContent.iconOffset(u, 78f, 62f)
            rightFace.lineTo(rightBottom.x, rightBottom.y)
            // Reuses the bottom point of the left outline so both sides meet at exactly (48,75).
            rightFace.lineTo(bottomFront.x, bottomFront.y)
            drawPath(path = rightFace, color = teal, style = pictureStroke)

            // The badge sits inside the right-hand area, between x = 53 and 73 and between y = 41
            // and 61 on the grid before the offset.
            val badgeCenter = SmidsyContent.iconOffset(u, 63f, 51f)
            // The radius is 10 units, for example 20 px on a 192 px canvas.
            val badgeRadius = 10f * u
            // Filling with the background first hides the outlines under the badge, so it must be
            // drawn after them.
            drawCircle(color = backgroundColor, radius = badgeRadius, center = badgeCenter, style = Fill)
            val badgeStroke = Stroke(width = 3f * u)
            // Shrinking the radius by half the stroke keeps the ring's outer edge at badgeRadius.
            // With u = 1 the ring is centred at 8.5 px and spans 7 to 10 px.
            drawCircle(
                color = SmidsyContent.badgeColor,
                radius = badgeRadius - badgeStroke.width / 2f,
                center = badgeCenter,
                style = badgeStroke,
            )

            // The hands reuse the ring's colour and width, 3 units, so they read as one badge.
            val rimColor = SmidsyContent.badgeColor
            val rimStrokeWidth = 3f * u

            // Upward hand, 6.5 units long.
            drawLine(
                color = rimColor,
                start = badgeCenter,
                end = SmidsyContent.iconOffset(u, 63f, 44.5f),
                strokeWidth = rimStrokeWidth,
                cap = StrokeCap.Round,
            )
            // Second hand, 4.5 units right and 2.5 units down from the centre.
            drawLine(
                color = rimColor,
                start = badgeCenter,
                end = SmidsyContent.iconOffset(u, 67.5f, 53.5f),
                strokeWidth = rimStrokeWidth,
                cap = StrokeCap.Round,
            )
        }
    }
}
