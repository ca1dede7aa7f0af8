/*
 * Builds the home menu as a padded column of three rows. Each row pairs a title and subtitle with
 * a ToggleAction made from the shared navController state and its own number, 3, 4 or 5. The three
 * icons are vector paths held at file level, built on first read and reused by every later
 * composition.
 */
package app.timesheets.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Home screen menu: three icon rows, each with a title, a subtitle and a click action.
 *
 * Rows: My Hours · Training · Profile.
 */
class HomeMenuContent(private val navController: MutableState<Any?>) : ScopedContent {
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // The paddingValues are applied first and the 16 dp after them, so rows sit 16 dp inside
        // the given area, with 14 dp between rows. Each remember has no keys, so each action is
        // made once and keeps the navController it first received.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // ── My Hours ─────────────────────────────────────────────────────────────────
            iconActionRow(
                icon = listIcon,
                title = "My Hours",
                subtitle = "Your timesheet & current pay period",
                onClick = remember { ToggleAction(navController, 3) }
            )

            // ── Training ─────────────────────────────────────────────────────────────────
            iconActionRow(
                icon = trainingIcon,
                title = "Training",
                subtitle = "How-to videos: packing, wrapping, loading",
                onClick = remember { ToggleAction(navController, 4) }
            )

            // ── Profile ───────────────────────────────────────────────────────────────────
            iconActionRow(
                icon = profileIcon,
                title = "Profile",
                subtitle = "Your account & sign out",
                onClick = remember { ToggleAction(navController, 5) }
            )
        }
    }
}

// ── Inline icon vectors, built once on first use ──────────────────────────────

private val listIcon: androidx.compose.ui.graphics.vector.ImageVector by lazy(
    mode = LazyThreadSafetyMode.NONE
) {
    // The 24-unit viewport matches the 24 dp default size, so one path unit is one dp. autoMirror
    // flips the glyph in right-to-left layouts. Mode NONE takes no lock, so each icon is expected
    // to be first read from one thread.
    androidx.compose.ui.graphics.vector.ImageVector.Builder(
        name = "AutoMirrored.Filled.List",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
        autoMirror = true
    ).apply {
        addPath(
            pathData = androidx.compose.ui.graphics.vector.PathBuilder().apply {
                // Three horizontal rules + bullet dots = list glyph
                moveTo(3f, 13f); horizontalLineToRelative(2f); verticalLineToRelative(-2f); lineTo(3f, 11f); verticalLineToRelative(2f); close()
                // Each subpath is a closed box 2 units tall. This one is the bottom bullet, x 3 to
                // 5, y 15 to 17.
                moveTo(3f, 17f); horizontalLineToRelative(2f); verticalLineToRelative(-2f); lineTo(3f, 15f); verticalLineToRelative(2f); close()
                // Top bullet, x 3 to 5, y 7 to 9.
                moveTo(3f, 9f);  horizontalLineToRelative(2f); lineTo(5f, 7f);  lineTo(3f, 7f); verticalLineToRelative(2f); close()
                // Middle rule, 14 units wide: x 7 to 21, y 11 to 13.
                moveTo(7f, 13f); horizontalLineToRelative(14f); verticalLineToRelative(-2f); lineTo(7f, 11f); verticalLineToRelative(2f); close()
                // Bottom rule, x 7 to 21, y 15 to 17.
                moveTo(7f, 17f); horizontalLineToRelative(14f); verticalLineToRelative(-2f); lineTo(7f, 15f); verticalLineToRelative(2f); close()
                // Top rule. It is traced down, across and then up, yet it is the same 14 by 2 box
                // at y 7 to 9.
                moveTo(7f, 7f);  verticalLineToRelative(2f);  horizontalLineToRelative(14f); lineTo(21f, 7f); lineTo(7f, 7f);   close()
            }.nodes,
            fill = androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color.Black)
        )
    }.build()
}

private val trainingIcon: androidx.compose.ui.graphics.vector.ImageVector by lazy(
    mode = LazyThreadSafetyMode.NONE
) {
    androidx.compose.ui.graphics.vector.ImageVector.Builder(
        name = "Filled.School",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
        autoMirror = false
    ).apply {
        addPath(
            pathData = androidx.compose.ui.graphics.vector.PathBuilder().apply {
                // Lower band: from (5, 13.18) down to 17.18, to the point (12, 21), over to (19,
                // 17.18), then back through (12, 17), giving a strip 4 units deep.
                moveTo(5f, 13.18f); verticalLineToRelative(4f); lineTo(12f, 21f); lineToRelative(7f, -3.82f); verticalLineToRelative(-4f); lineTo(12f, 17f); lineToRelative(-7f, -3.82f); close()
                // Top diamond: from (12, 3) out to (1, 9) and (12, 15), then to (21, 10.09). From
                // there a 2-unit-wide strip at x 21 to 23 runs down to y 17 before the path closes
                // back at the apex.
                moveTo(12f, 3f); lineTo(1f, 9f); lineToRelative(11f, 6f); lineToRelative(9f, -4.91f); verticalLineTo(17f); horizontalLineToRelative(2f); verticalLineTo(9f); lineTo(12f, 3f); close()
            }.nodes,
            fill = androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color.Black)
        )
    }.build()
}

private val profileIcon: androidx.compose.ui.graphics.vector.ImageVector by lazy(
    mode = LazyThreadSafetyMode.NONE
) {
    androidx.compose.ui.graphics.vector.ImageVector.Builder(
        name = "Filled.Person",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
        autoMirror = false
    ).apply {
        addPath(
            pathData = androidx.compose.ui.graphics.vector.PathBuilder().apply {
                // Head: a circle of radius 4 centred on (12, 8), drawn from its bottom point as
                // four quarter arcs.
                moveTo(12f, 12f)
                // The control offset 2.21 is about 0.552 times the radius 4, the usual factor for
                // a cubic quarter circle. Each reflective curve mirrors the previous control point
                // to continue the round.
                curveToRelative(2.21f, 0f, 4f, -1.79f, 4f, -4f)
                reflectiveCurveToRelative(-1.79f, -4f, -4f, -4f)
                reflectiveCurveToRelative(-4f, 1.79f, -4f, 4f)
                reflectiveCurveToRelative(1.79f, 4f, 4f, 4f)
                close()
                // Body: from (12, 14), a curve out to (4, 18), down to y 20, a 16-unit base to
                // (20, 20), back up to y 18, then a mirrored curve back to (12, 14).
                moveTo(12f, 14f)
                curveToRelative(-2.67f, 0f, -8f, 1.34f, -8f, 4f)
                verticalLineToRelative(2f)
                horizontalLineToRelative(16f)
                verticalLineToRelative(-2f)
                curveToRelative(0f, -2.66f, -5.33f, -4f, -8f, -4f)
                close()
            }.nodes,
            fill = androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color.Black)
        )
    }.build()
}
