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
import ca.alsatec.timesheets.data.model.ChatThread

// Screens of the sign-in gate, the tabs and the More menu that are not in the build yet: each shows
// what it is for and, where it can, goes back. Each goes when its real screen compiles (job detail, chat thread, setup photos,
// training).

@Composable
fun JobDetailContent(
    job: ScheduledJobResponse,
    employeeId: Int?,
    isAdmin: Boolean,
    employeeName: String?,
    onBack: () -> Unit,
    onClockIn: () -> Unit,
) = PendingScreen("${job.estimate_number} · ${job.customer_name}", onBack)

@Composable
fun ChatThreadScreen(thread: ChatThread, currentEmployeeId: Int?, isAdmin: Boolean, currentAdminEmail: String?, onBack: () -> Unit) =
    PendingScreen(thread.display_title, onBack)

@Composable
fun spotCard(jobName: String, customerName: String, movingFrom: String?, movingTo: String?, onBack: () -> Unit) =
    PendingScreen("Setup photos · $jobName · $customerName", onBack)

@Composable
fun TrainingScreen(onBack: () -> Unit) = PendingScreen("Training", onBack)

@Composable
fun ReviewScreen() = PendingScreen("Review", null)

@Composable
fun ScheduledJobList(isAdmin: Boolean, userId: Int?, onSelectJob: (Int?) -> Unit, onOpenChat: (Int?) -> Unit) =
    PendingScreen("Chats", null)

@Composable
private fun PendingScreen(title: String, onBack: (() -> Unit)?) {
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        if (onBack != null) TextButton(onClick = onBack) { Text("Back", color = AppColors.Accent) }
        Text(title, color = AppColors.TextPrimary, fontSize = 20.sp)
    }
}
