/*
 * Renders an editable timestamp panel for a milestone: a heading, an optional line naming who
 * marked it, and two tappable rows that show the date and the time of one shared epoch-millisecond
 * value. Both rows read selectedTime, so writing a new value into it recomposes both rows with the
 * new text. The caller supplies both formatters and so decides their patterns and time zone.
 */
package app.timesheets.ui

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.timesheets.ui.theme.Accent
import app.timesheets.ui.theme.BorderColor
import app.timesheets.ui.theme.SurfaceBackground
import app.timesheets.ui.theme.TextPrimary
import app.timesheets.ui.theme.TextSecondary
import ca.alsatec.timesheets.data.model.JobMilestone
import java.text.SimpleDateFormat
import java.util.Date

@Composable
fun MilestoneDetailContent(
    title: String,
    author: JobMilestone,
    selectedTime: MutableState<Long>,
    context: Context,
    datePicker: SimpleDateFormat,
    timePicker: SimpleDateFormat
) {
    Column {
        // Kotlin's uppercase() ignores the device locale, so the heading looks the same in every
        // language setting.
        Text(text = title.uppercase(), color = Accent, fontSize = 10.sp, fontWeight = FontWeight.Bold, letterSpacing = 1.2.sp)
        // The attribution line and its 2 dp spacer are skipped when author_name is null, empty or
        // only whitespace, so then only the 10 dp spacer separates the heading from the prompt.
        if (!author.author_name.isNullOrBlank()) {
            Spacer(modifier = Modifier.height(2.dp))
            Text("Marked by ${author.author_name}", color = TextSecondary, fontSize = 11.sp)
        }
        Spacer(modifier = Modifier.height(10.dp))
        Text("Set the exact time this actually happened:", color = TextPrimary, fontSize = 12.sp)
        Spacer(modifier = Modifier.height(8.dp))
        // Date row
        Row(
            modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(8.dp)).background(SurfaceBackground).border(1.dp, BorderColor, RoundedCornerShape(8.dp)).clickable(onClick = { DateTimePickerAction(context, selectedTime, 0).invoke() }).padding(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The whole date row, padding included, is the tap target; it calls
            // DateTimePickerAction with 0 as the third argument, while the time row passes 1.
            Text("Date", modifier = Modifier.width(48.dp), color = TextSecondary, fontSize = 12.sp)
            // Date(selectedTime.value) reads the value as milliseconds since the epoch, and both
            // rows format that same instant, so date and time come from one value.
            Text(datePicker.format(Date(selectedTime.value)), color = TextPrimary, fontSize = 13.sp)
        }
        Spacer(modifier = Modifier.height(8.dp))
        // Time row
        Row(
            modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(8.dp)).background(SurfaceBackground).border(1.dp, BorderColor, RoundedCornerShape(8.dp)).clickable(onClick = { DateTimePickerAction(context, selectedTime, 1).invoke() }).padding(12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            Text("Time", modifier = Modifier.width(48.dp), color = TextSecondary, fontSize = 12.sp)
            Text(timePicker.format(Date(selectedTime.value)), color = TextPrimary, fontSize = 13.sp)
        }
    }
}
