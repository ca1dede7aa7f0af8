package app.timesheets.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.timesheets.ui.theme.AppColors

/** A contact in the job's people list: initial, name and email. */
@Composable
fun contactHeader(name: String, email: String) {
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        Box(Modifier.size(28.dp).background(AppColors.SurfaceVariant, CircleShape), contentAlignment = Alignment.Center) {
            Text(name.take(1).uppercase(), color = AppColors.TextPrimary, fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
        }
        Column {
            Text(name, color = AppColors.TextPrimary, fontSize = 13.sp)
            Text(email, color = AppColors.TextSecondary, fontSize = 11.sp)
        }
    }
}
