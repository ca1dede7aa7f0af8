/*
 * Renders a message's details as one column. At the top are the author and stamp, then the message
 * text in a rounded panel. Below come two counted sections, for readers and for pending readers.
 * An empty section shows a fallback line. Otherwise sectionHeader is called once per receipt:
 * readers pass true with their updated_at, and pending entries pass false with null.
 */
package app.timesheets.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.timesheets.ui.theme.AppColors
import ca.alsatec.timesheets.data.model.ChatMessage
import ca.alsatec.timesheets.data.model.ChatReadReceipt

/**
 * Message details with read receipts: who has read the message (with the
 * time they read it) and who has not read it yet.
 */
@Composable
fun MessageReceiptsContent(
    message: ChatMessage,
    readBy: List<ChatReadReceipt>,
    pending: List<ChatReadReceipt>,
) {
    Column {
        // A null author_name shows as "?", followed by " · " and whatever formatStamp returns for
        // created_at.
        Text(
            "${message.author_name ?: "?"} · ${formatStamp(message.created_at)}",
            color = AppColors.textSecondary,
            fontSize = 11.sp,
        )
        Spacer(Modifier.height(6.dp))
        // The background is set before the padding, so the 10dp inset falls inside the
        // surface-colored panel.
        Text(
            message.message,
            color = AppColors.textPrimary,
            fontSize = 13.sp,
            modifier = Modifier
                .fillMaxWidth()
                .background(AppColors.surface, RoundedCornerShape(8.dp))
                .padding(10.dp)
        )

        Spacer(Modifier.height(14.dp))
        // The heading count is the list size, so three receipts read "READ BY 3".
        Text(
            "READ BY ${readBy.size}",
            color = AppColors.accent,
            fontSize = 10.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 1.4.sp,
        )
        Spacer(Modifier.height(4.dp))
        if (readBy.isEmpty()) {
            Text("Nobody yet.", color = AppColors.textSecondary, fontSize = 12.sp)
        } else {
            for (r in readBy) {
                // Each reader's updated_at is passed as the timestamp beside their name.
                sectionHeader(r.name, true, r.updated_at)
            }
        }

        Spacer(Modifier.height(14.dp))
        Text(
            "PENDING ${pending.size}",
            color = AppColors.textSecondary,
            fontSize = 10.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 1.4.sp,
        )
        Spacer(Modifier.height(4.dp))
        if (pending.isEmpty()) {
            Text("Everyone's caught up.", color = AppColors.textSecondary, fontSize = 12.sp)
        } else {
            for (r in pending) {
                // Pending entries get false and no timestamp, unlike the readers above.
                sectionHeader(r.name, false, null)
            }
        }
    }
}
