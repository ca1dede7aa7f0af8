/*
 * A lambda with a LazyItemScope receiver, so it can be passed directly as an item of a lazy list.
 * It draws a centred placeholder: an escaped glyph above a caption in the secondary text colour.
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

/**
 * List item shown when there are no messages yet.
 */
val EmptyMessagesItem: @Composable LazyItemScope.() -> Unit = {
        Box(
                modifier = Modifier.fillMaxWidth().padding(top = 60.dp),
                contentAlignment = Alignment.Center
        ) {
                // The column centres both texts horizontally. The Box's 60dp top padding pushes
                // the pair down from the top edge of the list.
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        Text("\ud83d\udcac", fontSize = 36.sp)
                        Text(
                                "No messages yet \u2014 say hi!",
                                color = AppColors.TextSecondary,
                                fontSize = 13.sp
                        )
                }
        }
}
