/*
 * Shows a remote image full screen on black, moved and scaled at draw time from two remembered
 * states. Pinch and drag gestures on the Box feed the transformable state, which multiplies the
 * scale and adds the pan to the offset. A double tap resets both, and the close button only calls
 * onClose.
 */
package app.jobs

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.rememberTransformableState
import androidx.compose.foundation.gestures.transformable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil3.ImageLoader
import coil3.compose.AsyncImage
import coil3.request.ImageRequest

/** Full-screen image with pinch zoom and pan, plus a close button. */
@Composable
fun ZoomableImage(url: String, imageLoader: ImageLoader, onClose: () -> Unit) {
    // Scale starts at 1, the fitted size, and pinches compound it with no clamp, for example 1 ×
    // 1.5 × 1.5 = 2.25.
    val scale = remember { mutableStateOf(1f) }
    val offset = remember { mutableStateOf(Offset(0f, 0f)) }
    val transformState = rememberTransformableState { zoomChange, panChange, _ ->
        scale.value *= zoomChange
        // Pan is added in pixels without dividing by the scale and is not clamped, so the image
        // can be dragged off screen.
        offset.value += panChange
    }
    Box(
        Modifier
            .fillMaxSize()
            .background(Color.Black)
            .pointerInput(Unit) {
                // The tap detector is keyed on Unit and so is installed once; a double tap brings
                // back the initial view.
                detectTapGestures(onDoubleTap = {
                    scale.value = 1f
                    offset.value = Offset(0f, 0f)
                })
            }
            .transformable(transformState)
    ) {
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current).data(url).build(),
            contentDescription = null,
            imageLoader = imageLoader,
            modifier = Modifier.fillMaxSize().graphicsLayer {
                // graphicsLayer changes only drawing, so the image keeps its full-screen layout
                // bounds while it looks zoomed.
                scaleX = scale.value
                scaleY = scale.value
                translationX = offset.value.x
                translationY = offset.value.y
            },
            contentScale = ContentScale.Fit,
        )
        // Declared after the image so it draws on top, with status bar padding keeping it clear of
        // the system bar.
        IconButton(
            onClick = onClose,
            modifier = Modifier.align(Alignment.TopEnd).statusBarsPadding().padding(8.dp),
        ) {
            Icon(Icons.Default.Close, contentDescription = null)
        }
    }
}
