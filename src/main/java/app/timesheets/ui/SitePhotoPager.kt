/*
 * Shows a full-screen, near-opaque photo viewer: a horizontal pager of photos, with a close
 * button, a page counter, the current caption and page dots drawn over it. Every overlay reads
 * pagerState.currentPage, so it follows swipes as well as dot taps. Dot taps are handled by
 * PageDotClick, built from the dot index, the pager state and the caller's coroutine scope. photos
 * must not be empty while this is shown, because the caption lookup indexes it by the current
 * page.
 */
package app.timesheets.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.timesheets.ui.theme.AccentColor
import ca.alsatec.timesheets.data.model.SitePhoto
import kotlinx.coroutines.CoroutineScope

@Composable
fun SitePhotoPager(pagerState: PagerState, photos: List<SitePhoto>, onClose: () -> Unit, scope: CoroutineScope) {
    Box(modifier = Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.95F))) {
        // Rebuilt only when the photos list changes, so every page shares one key function.
        val pageKey = remember(photos) { PhotoPageKey(photos, 0) }
        // The !! means PhotoPageKey must return a non-null key for every page, or composing that
        // page throws.
        HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize(), key = { pageKey(it)!! }) { page ->
            PhotoItemContent(1, photos, onClose, page)
        }
        // Declared after the pager inside the Box, so it is drawn on top and receives touches
        // first.
        IconButton(
            onClick = onClose,
            modifier = Modifier.align(Alignment.TopEnd).padding(16.dp).background(Color.Black.copy(alpha = 0.5F), CircleShape),
            content = PhotoPagerLambdas.CloseButtonContent,
        )
        // overlay UI (counter, caption, dots)
        val pageNumber = pagerState.currentPage + 1
        // currentPage is zero-based, so the first of five photos reads "1 / 5".
        Text(
            text = ("$pageNumber / ${photos.size}"),
            modifier = Modifier.align(Alignment.TopCenter).padding(top = 24.dp)
                .background(Color.Black.copy(alpha = 0.5F), RoundedCornerShape(12.dp))
                .padding(horizontal = 14.dp, vertical = 6.dp),
            color = Color.White.copy(alpha = 0.7F),
            fontSize = 13.sp,
            fontWeight = FontWeight.Medium,
        )
        Column(modifier = Modifier.align(Alignment.BottomCenter).padding(bottom = 32.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            // Throws if photos has fewer entries than the pager's current page needs, including
            // when the list is empty.
            val caption = photos[pagerState.currentPage].caption
            // Null and empty captions both hide the caption box, leaving only the spacer above the
            // dots.
            if (caption != null && caption.length != 0) Text(
                text = caption,
                modifier = Modifier.padding(horizontal = 24.dp, vertical = 8.dp)
                    .background(Color.Black.copy(alpha = 0.6F), RoundedCornerShape(8.dp))
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                color = Color.White,
                fontSize = 13.sp,
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.height(12.dp))
            // With a single photo, no dot row is shown.
            if (photos.size > 1) Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
                for ((index, _) in photos.withIndex()) {
                    val currentPage = pagerState.currentPage
                    // The active dot is 8dp and accent-coloured, the others 6dp and faint white;
                    // for three photos on page 1 the sizes are 6, 8, 6.
                    val size = (if (index == currentPage) 8 else 6).dp
                    // Remembered per index, so each dot keeps one handler until scope, pagerState
                    // or its index changes.
                    val onClick = remember(scope, pagerState, index) { PageDotClick(index, pagerState, scope) }
                    Box(modifier = Modifier.size(size).clip(CircleShape).background(if (index == currentPage) AccentColor else Color.White.copy(alpha = 0.3F)).clickable(onClick = onClick::invoke))
                }
            }
        }
    }
}
