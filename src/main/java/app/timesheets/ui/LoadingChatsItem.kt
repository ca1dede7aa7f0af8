/*
 * Holds a lazy-list item body that shows a centered spinner above a "Loading chats..." caption,
 * set 60 dp below the top of its row. Because it is a value of type LazyItemScope.() -> Unit and
 * not a function, a list can hand it straight to an item as its content.
 */
package app.timesheets.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.timesheets.ui.theme.AppColors

/**
 * The lambda is a top-level val, so it is created once and every list that uses it shares that one
 * instance.
 */
internal val LoadingChatsItem: @Composable LazyItemScope.() -> Unit = {
    Box(
        modifier = Modifier.fillMaxWidth().padding(top = 60.dp),
        contentAlignment = Alignment.Center
    ) {
        // The column centres the spinner and caption on each other inside the full-width box.
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            CircularProgressIndicator(modifier = Modifier.size(24.dp), color = AppColors.Accent)
            Spacer(Modifier.height(8.dp))
            // The caption is in the secondary colour at 13 sp, below the 24 dp accent spinner.
            Text("Loading chats...", color = AppColors.TextSecondary, fontSize = 13.sp)
        }
    }
}
