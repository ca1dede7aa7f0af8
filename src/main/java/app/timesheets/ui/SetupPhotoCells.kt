/*
 * Builds item-content lambdas for lazy grids and pagers, each indexing into a photo list captured
 * when the lambda is built. pendingPhotoCell draws a square, rounded tile whose look depends on a
 * pending photo's bitmap and upload status. setupPhotoPage loads one setup photo's URL into a
 * fitted, padded image. Both read their list at the index the grid or pager passes in, so the item
 * count given to that container must not exceed the list size.
 */
package app.timesheets.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.timesheets.ui.theme.TSSurfaceVariant
import app.timesheets.ui.theme.TSYellow
import ca.alsatec.timesheets.data.model.SetupPhoto
import coil3.compose.AsyncImage

/** Grid cell for a photo being uploaded: the thumbnail under a dimmed overlay with a spinner, or a warning icon when the upload failed. */
fun pendingPhotoCell(photos: List<PendingPhoto>): @Composable LazyGridItemScope.(Int) -> Unit = { index ->
    val photo = photos[index]
    Box(
        modifier = Modifier
            .aspectRatio(1f)
            .clip(RoundedCornerShape(4.dp))
            .background(TSSurfaceVariant)
    ) {
        // Read once into a local so the null check smart-casts; with no bitmap the tile shows only
        // the surface-variant background beneath the overlay.
        val bitmap = photo.bitmap
        if (bitmap != null) {
            Image(
                bitmap = bitmap.asImageBitmap(),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
        }
        // Any status other than FAILED is drawn as still in progress, with a lighter 0.35 overlay
        // and a spinner, while FAILED darkens to 0.55 and shows the warning icon.
        val failed = photo.status == PhotoUploadStatus.FAILED
        // The overlay fills the whole tile and centres its single indicator; it is drawn above the
        // thumbnail because it comes later in the Box.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = if (failed) 0.55f else 0.35f)),
            contentAlignment = Alignment.Center
        ) {
            if (failed) {
                Icon(
                    imageVector = Icons.Filled.Warning,
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = TSYellow
                )
            } else {
                CircularProgressIndicator(
                    modifier = Modifier.size(20.dp),
                    color = Color.White,
                    strokeWidth = 2.dp
                )
            }
        }
    }
}

/** Pager page showing one setup photo. */
fun setupPhotoPage(photos: List<SetupPhoto>): @Composable PagerScope.(Int) -> Unit = { page ->
    AsyncImage(
        model = photos[page].url,
        contentDescription = null,
        modifier = Modifier.fillMaxSize().padding(8.dp),
        contentScale = ContentScale.Fit
    )
}
