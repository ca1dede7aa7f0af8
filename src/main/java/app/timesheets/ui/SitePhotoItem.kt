/*
 * Draws the photo at index as a grid cell. Clicks go to a JobSelectionTask built from the uploads
 * list, that photo, the shared counter state and the number 3.
 */
package app.timesheets.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.timesheets.ui.theme.AppColors
import ca.alsatec.timesheets.data.model.SetupPhoto
import coil3.compose.AsyncImage
import androidx.compose.runtime.MutableIntState as CounterState
import app.jobs.JobSelectionTask

/**
 * Single photo cell in the site photos grid.
 * A square cell with rounded corners, cropped to fill; shows the thumbnail when there is one.
 */
class SitePhotoItem(
    private val photos: kotlin.collections.List<Any?>,
    private val uploads: kotlin.collections.List<Any?>,
    private val state: CounterState
) : ItemContent {
    @Composable
    override fun invoke(scope: LazyGridItemScope, index: Int) {
        // Every entry in photos must be a SetupPhoto or this cast throws.
        val photo = photos[index] as SetupPhoto
        // The thumbnail is preferred; a null thumb_url falls back to the full url.
        val url = photo.thumb_url ?: photo.url
        // Clipping comes before the background, so the placeholder color is rounded too and fills
        // the cell wherever the image has not drawn.
        AsyncImage(
            model = url,
            contentDescription = null,
            modifier = Modifier
                .aspectRatio(1f)
                .clip(RoundedCornerShape(4.dp))
                .background(AppColors.placeholder, RectangleShape)
                .clickable(onClick = remember(uploads, photo) {
                    // The task is remembered on uploads and photo, so a new one is made only when
                    // either changes. Its invoke becomes the click handler.
                    JobSelectionTask(uploads, photo, state, 3)
                }::invoke),
            contentScale = ContentScale.Crop
        )
    }
}
