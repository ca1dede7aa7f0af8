/*
 * Fills the screen with a black page that pages horizontally through setup photos, one image per
 * page. A top bar overlays the images with a back button that calls onPrevious, a page counter,
 * and a menu button. The menu button only sets showDialog, and showing the dialog is left to the
 * caller. Along the bottom, a caption names the uploader of the current photo when one is known.
 * The pager's page count comes from pagerState, so the caller must create that state with the same
 * count as photos, or photos[it] fails for out-of-range pages.
 */
package app.timesheets.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ca.alsatec.timesheets.data.model.SetupPhoto

@Composable
fun SetupPhotoPage(
        pagerState: PagerState,
        photos: List<SetupPhoto>,
        onPrevious: () -> Unit,
        showDialog: MutableState<Boolean>) {
    Box(modifier = Modifier.fillMaxSize().background(Color.Black, RectangleShape)) {
        // Keying pages by photo id keeps each page tied to its photo when the list changes. Ids
        // must therefore be unique, since lazy layouts reject duplicate keys.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize(),
            key = { photos[it].id }
        ) { page ->
            SetupPhotoImage(photos[page])
        }
        // The Row is declared after the pager inside the Box, so it is drawn over the images.
        Row(
            modifier = Modifier.fillMaxWidth().padding(12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(onClick = onPrevious) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
            // currentPage is zero-based; for example, index 2 of 5 photos shows "3 / 5".
            Text(
                "${pagerState.currentPage + 1} / ${photos.size}",
                color = Color.White.copy(alpha = 0.8f),
                fontSize = 13.sp,
                fontWeight = FontWeight.SemiBold
            )
            IconButton(onClick = { showDialog.value = true }) {
                Icon(Icons.Default.MoreVert, contentDescription = null)
            }
        }
        // getOrNull returns null when the current page has no photo, such as when photos is empty,
        // so no caption is shown.
        val uploadedBy = photos.getOrNull(pagerState.currentPage)?.uploaded_by
        // A null or empty uploader both hide the caption.
        if (!uploadedBy.isNullOrEmpty()) {
            Text(
                "Added by $uploadedBy",
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .background(Color.Black.copy(alpha = 0.5f), RectangleShape)
                    .padding(12.dp),
                color = Color.White.copy(alpha = 0.7f),
                fontSize = 11.sp
            )
        }
    }
}
