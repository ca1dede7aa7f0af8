/*
 * Fills the screen with an opaque overlay. Its Done text calls onAddPhoto and ignores the result.
 * Its grid cells come from a UiLambda built with 5, the photo list and the shared counter state.
 */
package app.timesheets.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.timesheets.ui.theme.AppColors
import androidx.compose.runtime.MutableIntState as CounterState

// =============================================================================
//  Full-screen site photo grid
// =============================================================================

/**
 * Site photos screen: a header with the photo count and a "Done" action,
 * above a three-column photo grid.
 */
class SitePhotosSection(
    private val photos: kotlin.collections.List<Any?>,
    private val onAddPhoto: () -> Any?,
    private val state: CounterState
) : OverlayContent {
    @Composable
    override fun invoke() {
        // The opaque background keeps whatever lies beneath the overlay from showing through.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(AppColors.background, RectangleShape)
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.Start
            ) {
                // Background comes before padding, so the surface color also covers the padded
                // margins.
                Row(
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .background(AppColors.surface, RectangleShape)
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) takes all the width Done leaves, pushing Done to the right edge.
                    // For example, 7 photos show as "Site Photos (7)".
                    Text(
                        text = "Site Photos (${photos.size})",
                        modifier = Modifier.weight(1f, fill = true),
                        color = AppColors.textPrimary,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                    // Only the text's own bounds take the tap.
                    Text(
                        text = "Done",
                        modifier = Modifier.clickable { onAddPhoto() },
                        color = AppColors.accent,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                }
                // Fixed(3) splits the width left after 12 dp of padding on each side and two 3 dp
                // gaps. A 360 dp width gives (360 − 24 − 6) / 3 = 110 dp per column. The UiLambda
                // is remembered on photos and wrapped so that it runs with the grid scope as its
                // argument.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(3),
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(12.dp),
                    verticalArrangement = Arrangement.spacedBy(3.dp),
                    horizontalArrangement = Arrangement.spacedBy(3.dp),
                    content = remember(photos) { UiLambda(5, photos, state) }.let { cells -> { cells(this) } }
                )
            }
        }
    }
}
