/*
 * Draws the chat list's title row, with a bold "Chats" label on the left and a count of the given
 * items on the right. A 16 dp gap follows it in the caller's layout.
 */
package app.timesheets.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.timesheets.ui.theme.TextPrimary
import app.timesheets.ui.theme.TextSecondary

@Composable
internal fun ChatListHeader(items: List<*>) {
    Row(
        Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text("Chats", color = TextPrimary, fontSize = 22.sp, fontWeight = FontWeight.Bold)
        // The weighted spacer takes up all the leftover width, which pushes the count to the right
        // edge.
        Spacer(Modifier.weight(1f))
        // Only the list's size is read, so items of any type work, and an empty list shows "0
        // total".
        Text("${items.size} total", color = TextSecondary, fontSize = 12.sp)
    }
    Spacer(Modifier.height(16.dp))
}
