package app.timesheets.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.rememberTransformableState
import androidx.compose.foundation.gestures.transformable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.timesheets.ui.theme.AppColors
import ca.alsatec.timesheets.data.model.SetupPhoto
import ca.alsatec.timesheets.data.model.SitePhoto
import coil3.compose.AsyncImage

// The cells and pages of the setup-photo grid and pagers that the compiled pieces name.

/**
 * A room's photo cell ([kind] 2, RoomPhotoGridItems): the thumbnail of the photo at the index of
 * [photos]; a tap puts that photo in [selected], which opens the pager.
 */
@Suppress("UNCHECKED_CAST")
fun PhotoItemContent(kind: Int, photos: MutableState<*>, selected: MutableState<Any?>): @Composable LazyGridItemScope.(Int) -> Unit = { index ->
    val photo = (photos.value as List<PhotoResponse>)[index]
    AsyncImage(
        model = photo.thumb_url ?: photo.url,
        contentDescription = "Photo ${index + 1}",
        modifier = Modifier
            .aspectRatio(1f)
            .clip(RoundedCornerShape(4.dp))
            .background(AppColors.placeholder)
            .clickable { selected.value = photo },
        contentScale = ContentScale.Crop,
    )
}

/** A site photo's page ([kind] 1, SitePhotoPager): the photo, pinch-zoomed and panned; a tap outside a zoom closes. */
@Composable
fun PhotoItemContent(kind: Int, photos: List<SitePhoto>, onClose: () -> Unit, page: Int) {
    val scale = remember { mutableStateOf(1f) }
    val offset = remember { mutableStateOf(Offset.Zero) }
    val transform = rememberTransformableState(ZoomStateUpdater(scale, offset) as (Float, Offset, Float) -> Unit)
    AsyncImage(
        model = photos[page].url,
        contentDescription = photos[page].caption ?: photos[page].filename,
        modifier = Modifier
            .fillMaxSize()
            .transformable(transform)
            .graphicsLayer(scaleX = scale.value, scaleY = scale.value, translationX = offset.value.x, translationY = offset.value.y)
            .pointerInput(Unit) { detectTapGestures(onTap = { if (scale.value <= 1f) onClose() }) },
        contentScale = ContentScale.Fit,
    )
}

/** The pending (uploading or failed) cells after a room's photos ([kind] 0, RoomPhotoGridItems). */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun PendingPhotoItemContent(items: ArrayList<out Any>, kind: Int): @Composable LazyGridItemScope.(Int) -> Unit =
    pendingPhotoCell(items as List<PendingPhoto>)

/** A setup photo in the room pager: pinch to zoom and pan, double-tap to zoom in or back out. */
@Composable
fun SetupPhotoImage(photo: SetupPhoto) {
    val scale = remember { mutableFloatStateOf(1f) }
    val offsetX = remember { mutableFloatStateOf(0f) }
    val offsetY = remember { mutableFloatStateOf(0f) }
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        AsyncImage(
            model = photo.url,
            contentDescription = photo.caption ?: photo.spot_label,
            modifier = Modifier
                .fillMaxSize()
                .pointerInput(photo.id, PinchZoomGesture(scale, offsetX, offsetY))
                .pointerInput(photo.id) { detectTapGestures(onDoubleTap = JobListAndPhotoCallback(scale, offsetX, offsetY, 1)) }
                .graphicsLayer(scaleX = scale.floatValue, scaleY = scale.floatValue, translationX = offsetX.floatValue, translationY = offsetY.floatValue),
            contentScale = ContentScale.Fit,
        )
    }
}

/** The site-photo pager's own controls. */
object PhotoPagerLambdas {
    val CloseButtonContent: @Composable () -> Unit = { Icon(Icons.Filled.Close, contentDescription = "Close", tint = Color.White) }
}
