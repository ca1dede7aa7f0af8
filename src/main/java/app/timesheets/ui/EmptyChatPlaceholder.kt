/*
 * Draws the empty-chat state as one lazy list item: a speech-bubble emoji above a short muted
 * prompt, centred horizontally and pushed 60 dp below the top.
 */
package app.timesheets.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.timesheets.ui.theme.AppColors

object EmptyChatPlaceholder {
    @Composable
    fun LazyItemScope.Content() {
        // Full width lets the Center alignment centre the column across the list instead of inside
        // its own narrow width.
        Box(
            modifier = Modifier.fillMaxWidth().padding(top = 60.dp),
            contentAlignment = Alignment.Center,
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text("💬", fontSize = 36.sp)
                Text("No messages yet — say hi!", color = AppColors.mutedText, fontSize = 13.sp)
            }
        }
    }
}
