/*
 * Draws a horizontally centred, full-width column holding a photo-library icon, a headline that
 * names the location and a hint line below it. The location is fixed when the object is built, so
 * showing a different location needs a new instance.
 */
package app.timesheets.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PhotoLibrary
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.timesheets.ui.theme.AppColors

// The empty state shown when a location has no photos yet.
class EmptyPhotosView(private val location: String) {
    @Composable
    fun renderEmptyState(item: LazyGridItemScope) {
        // The 50 dp top padding pushes the block down from the top, and spacedBy puts 8 dp between
        // each pair of the three children, giving two gaps and 16 dp of spacing in all.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 50.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The null contentDescription makes accessibility services treat the icon as
            // decorative, so the headline below carries the meaning.
            Icon(
                imageVector = Icons.Filled.PhotoLibrary,
                contentDescription = null,
                modifier = Modifier.size(40.dp),
                tint = AppColors.TextSecondary
            )
            // For example, a location of "Kitchen" gives "No photos in Kitchen yet".
            Text(
                text = "No photos in $location yet",
                color = AppColors.TextPrimary,
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium
            )
            // Centre alignment is set here because this longer line can wrap, and the column only
            // centres the text box, not the wrapped lines inside it.
            Text(
                text = "Open the camera and keep shooting — every shot uploads by itself.",
                color = AppColors.TextSecondary,
                fontSize = 12.sp,
                textAlign = TextAlign.Center
            )
        }
    }
}
