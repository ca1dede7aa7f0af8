/*
 * Shows an estimate's site photos as a row of caption tiles, loading them once per estimate and
 * opening dialogs to browse them. SitePhotosScreen owns the list, loading and error state. Tapping
 * a tile opens PhotoThumbnail at that index, while SEE ALL opens PhotoViewer, a list from which
 * PhotoThumbnail can be opened in turn. Each dialog closes by setting its caller's index back to
 * -1 or its flag back to false.
 */
package app.timesheets.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import kotlinx.coroutines.launch
import app.timesheets.ui.theme.Accent
import app.timesheets.ui.theme.TextSecondary

@Composable
fun SitePhotosScreen(estimateNumber: String) {
    var photos by remember { mutableStateOf(emptyList<String>()) }
    var loading by remember { mutableStateOf(true) }
    var error by remember { mutableStateOf<String?>(null) }
    // -1 means no pager is open; any index of 0 or more opens PhotoThumbnail at that photo.
    var fullscreenIndex by remember { mutableIntStateOf(-1) }
    var showFullscreen by remember { mutableStateOf(false) }

    // Keyed on estimateNumber, so this reruns whenever the estimate changes; it loads the
    // estimate's site photos.
    LaunchedEffect(estimateNumber) {
        // loadJobPhotos reports through state holders, so local ones are made here and read back
        // after the call.
        val loaded = mutableStateOf<List<JobPhoto>?>(null)
        val failure = mutableStateOf<String?>(null)
        // The loading flag passed in is a throwaway; this screen clears its own loading below.
        loadJobPhotos(estimateNumber, mutableStateOf(true), loaded, failure)
        // A thumbnail shows the photo's caption, or its file name when it has none.
        photos = loaded.value?.map { it.caption ?: it.filename } ?: photos
        // If loaded is still null, the elvis above keeps the earlier list and only the error
        // changes.
        error = failure.value
        // Cleared on both outcomes, so the spinner goes once the call returns.
        loading = false
    }

    Column(modifier = Modifier.fillMaxWidth()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                "SITE PHOTOS",
                modifier = Modifier.weight(1f),
                color = TextSecondary,
                fontSize = 9.sp,
                fontWeight = FontWeight.Bold,
                letterSpacing = 1.5.sp
            )
            if (photos.isNotEmpty()) {
                Text(
                    "SEE ALL (${photos.size})",
                    modifier = Modifier.clickable { showFullscreen = true },
                    color = Accent,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
        }
        Spacer(Modifier.height(6.dp))
        // Loading wins over error, and error over the tiles. A change of estimate does not set
        // loading back to true, so the old tiles stay shown until the new result lands.
        if (loading) {
            Box(Modifier.fillMaxWidth().height(80.dp), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(modifier = Modifier.size(20.dp), color = Accent, strokeWidth = 2.dp)
            }
        } else if (error != null) {
            Text("Failed to load photos", color = TextSecondary, fontSize = 11.sp)
        } else if (photos.isNotEmpty()) {
            LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Each tile shows only the caption text; its index lets a tap open the pager at
                // that photo.
                itemsIndexed(photos) { index, ph ->
                    Box(modifier = Modifier.size(80.dp).clickable { fullscreenIndex = index }) {
                        Text(ph)
                    }
                }
            }
        } else {
            Text("No photos", color = TextSecondary, fontSize = 11.sp)
        }
    }
    // The emptiness check keeps the pager from opening with no pages, where the modulo on page
    // would divide by zero.
    if (fullscreenIndex >= 0 && photos.isNotEmpty()) {
        PhotoThumbnail(photos, fullscreenIndex) { fullscreenIndex = -1 }
    }
    if (showFullscreen && photos.isNotEmpty()) {
        PhotoViewer(photos) { showFullscreen = false }
    }
}

@Composable
fun PhotoViewer(photos: List<String>, onClose: () -> Unit) {
    // Kept local to the viewer, so a photo picked here opens its own pager, and closing that pager
    // returns to the list.
    var viewerIndex by remember { mutableIntStateOf(-1) }
    Dialog(onDismissRequest = onClose, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        Surface {
            Column(modifier = Modifier.fillMaxWidth()) {
                Button(onClick = onClose) { Text("Close") }
                photos.forEachIndexed { index, ph ->
                    Text(ph, modifier = Modifier.clickable { viewerIndex = index })
                }
            }
        }
    }
    // Sits outside the Dialog, so the pager is a second dialog drawn on top of the list.
    if (viewerIndex >= 0) {
        PhotoThumbnail(photos, viewerIndex) { viewerIndex = -1 }
    }
}

// Full-screen pager over the photos, opened at the given index
@Composable
fun PhotoThumbnail(photos: List<String>, index: Int, onClick: () -> Unit) {
    // initialPage is read only when the state is first remembered; the lambda gives the page count
    // from the current list.
    val pagerState = rememberPagerState(initialPage = index) { photos.size }
    val scope = rememberCoroutineScope()
    Dialog(onDismissRequest = onClick, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        Surface {
            Column(modifier = Modifier.fillMaxSize()) {
                Button(onClick = onClick) { Text("Close") }
                HorizontalPager(state = pagerState) { page ->
                    Box(
                        modifier = Modifier.fillMaxSize().clickable {
                            // A tap moves one page on and wraps: with 3 photos, page 2 goes to (2
                            // + 1) % 3 = 0.
                            scope.launch { pagerState.animateScrollToPage((page + 1) % photos.size) }
                        }
                    ) {
                        Text(photos[page])
                    }
                }
            }
        }
    }
}
