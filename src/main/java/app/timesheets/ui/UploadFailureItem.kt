/*
 * Draws a one-row warning notice for failed photo uploads: an icon, a count label that takes the
 * spare width, a Retry link and a discard icon. Both actions pass the same upload key and photo
 * index to retryUpload and discardUpload. The row keeps no state of its own.
 */
package app.timesheets.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.timesheets.ui.theme.AppColors

/**
 * Renders a notice for photos that failed to upload, with retry/discard actions.
 *
 * @param failedCount  Number of failed uploads.
 * @param uploadKey    Key of the upload the failures belong to.
 * @param photoIndex   Index passed along to the retry and discard actions.
 */
@Composable
fun UploadFailureItem(
    failedCount: Int,
    uploadKey: String,
    photoIndex: Int
) {
    // The plural is used whenever the count is not 1: 1 gives "1 photo failed to upload", 3 gives
    // "3 photos failed to upload", and 0 also gives "photos".
    val failureLabel = "$failedCount photo${if (failedCount == 1) "" else "s"} failed to upload"
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(10.dp))
            .background(AppColors.warning.copy(alpha = 0.15f))
            .padding(horizontal = 12.dp, vertical = 9.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // This icon has no content description because the label next to it carries the meaning.
        Icon(
            Icons.Filled.Warning,
            contentDescription = null,
            modifier = Modifier.size(14.dp),
            tint = AppColors.warning
        )
        Spacer(Modifier.width(8.dp))
        // Weight 1f lets the label fill whatever width the fixed-size icons, spacers and Retry
        // leave, which pushes the actions to the right edge.
        Text(
            failureLabel,
            modifier = Modifier.weight(1f),
            color = AppColors.warningText,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium
        )
        Text(
            "Retry",
            modifier = Modifier.clickable { retryUpload(uploadKey, photoIndex) },
            color = AppColors.accent,
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold
        )
        Spacer(Modifier.width(12.dp))
        // The clickable comes after size, so the tap area is only the 14 dp icon.
        Icon(
            Icons.Filled.Close,
            contentDescription = "Discard",
            modifier = Modifier.size(14.dp).clickable { discardUpload(uploadKey, photoIndex) },
            tint = AppColors.muted
        )
    }
}
