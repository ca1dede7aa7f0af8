package app.timesheets.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.timesheets.ui.theme.AppColors
import ca.alsatec.timesheets.data.api.ScheduledJobResponse

// Screens of the sign-in gate that are not in the build yet: each shows
// what it is for and, where it can, goes back. Each goes when its real screen compiles (setup photos).

@Composable
fun spotCard(jobName: String, customerName: String, movingFrom: String?, movingTo: String?, onBack: () -> Unit) =
    PendingScreen("Setup photos · $jobName · $customerName", onBack)

@Composable
private fun PendingScreen(title: String, onBack: (() -> Unit)?) {
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        if (onBack != null) TextButton(onClick = onBack) { Text("Back", color = AppColors.Accent) }
        Text(title, color = AppColors.TextPrimary, fontSize = 20.sp)
    }
}
