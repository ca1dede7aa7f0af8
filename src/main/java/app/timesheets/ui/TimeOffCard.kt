/*
 * Draws a collapsible time-off section. The header row flips expandedState when tapped, shows a
 * count badge when timeOffCount is positive, and shows an arrow matching the state. The body is
 * animated in and out below the header, and the header reads only expandedState and timeOffCount.
 * The remaining fields are passed straight through to TimeOffExpandedContent.
 */
package app.timesheets.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ca.alsatec.timesheets.data.model.TimeOffRequest
import kotlinx.coroutines.CoroutineScope
import java.text.SimpleDateFormat
import app.timesheets.ui.theme.AppColors

/**
 * Card content with a collapsible "Time Off" section; the header toggles the expanded state.
 */
class TimeOffCard(
    val expandedState: MutableState<Boolean>,
    val timeOffCount: Int,
    val selectedDateState: MutableState<String>,
    val timeOffs: MutableState<List<TimeOffRequest>>,
    val scope: CoroutineScope,
    val partialDayState: MutableState<Boolean>,
    val editState: MutableState<Boolean>,
    val dialogState: MutableState<Boolean>,
    val filterState: MutableState<Boolean>,
    val dateList: List<String>,
    val dayFormat: SimpleDateFormat,
    val monthFormat: SimpleDateFormat,
    val yearFormat: SimpleDateFormat,
    val pendingState: MutableState<Boolean>,
    val startDateState: MutableState<Long>,
    val endDateState: MutableState<Long>,
    val typeState: MutableState<Set<String>>,
    val noteState: MutableState<Set<String>>,
    val approvalState: MutableState<Int>,
    val statusState: MutableState<Int>,
    val visibleState: MutableState<Int>,
    val countState: MutableState<Int>,
    val errorState: MutableState<String?>,
    val deleteState: List<String>,
) {
        @Composable
        operator fun invoke(columnScope: ColumnScope) {
                // Header and expanded body sit in one Column with 14dp padding, so they share the
                // same inset.
                Column(Modifier.padding(14.dp)) {
                        // remember with no keys creates the toggle once for this call site. It
                        // stays correct because it reads and writes expandedState.value at click
                        // time instead of capturing a value, so each tap turns false into true or
                        // true into false.
                        val toggleExpanded: () -> Unit = remember {
                                { expandedState.value = !expandedState.value }
                        }
                        // clickable spans the full-width row, so a tap anywhere on the header
                        // toggles the section, including on the badge and the arrow.
                        Row(
                                modifier = Modifier.fillMaxWidth().clickable(onClick = toggleExpanded),
                                verticalAlignment = Alignment.CenterVertically
                        ) {
                                Text("\ud83c\udf34", fontSize = 16.sp)
                                Spacer(Modifier.width(8.dp))
                                Text(
                                        "Time Off",
                                        color = AppColors.TitleText,
                                        fontSize = 14.sp,
                                        fontWeight = FontWeight.SemiBold
                                )
                                // The badge appears only for a count above 0. With a count of 3,
                                // an extra 8dp gap is followed by "3" on a card with 20 percent
                                // rounded corners and the accent colour at 0.2 alpha. With 0 there
                                // is neither gap nor badge.
                                if (timeOffCount > 0) {
                                        Spacer(Modifier.width(8.dp))
                                        Card(
                                                shape = RoundedCornerShape(20),
                                                colors = CardDefaults.cardColors(
                                                        containerColor = AppColors.Accent.copy(alpha = 0.2f)
                                                )
                                        ) {
                                                Text(timeOffCount.toString())
                                        }
                                }
                                // A weighted spacer with fill set to true takes all the remaining
                                // width, which pushes the arrow to the right edge whatever the
                                // title and badge widths are.
                                Spacer(Modifier.weight(1f, true))
                                // Shows an up arrow while expanded and a down arrow while
                                // collapsed. Its contentDescription is null, so accessibility
                                // services treat the icon as decorative.
                                Icon(
                                        if (expandedState.value) Icons.Default.KeyboardArrowUp else Icons.Default.KeyboardArrowDown,
                                        contentDescription = null,
                                        tint = AppColors.TextSecondary
                                )
                        }
                        // Called inside the Column, so the column variant of AnimatedVisibility
                        // with its default enter and exit transitions is used. After the exit
                        // animation finishes, the content leaves composition, so the body is not
                        // composed while collapsed.
                        AnimatedVisibility(visible = expandedState.value) {
                                // Receives every field except expandedState and timeOffCount, in
                                // declaration order. The arguments are positional, so the
                                // constructor and the callee parameter order must change together.
                                TimeOffExpandedContent(
                                        selectedDateState,
                                        timeOffs,
                                        scope,
                                        partialDayState,
                                        editState,
                                        dialogState,
                                        filterState,
                                        dateList,
                                        dayFormat,
                                        monthFormat,
                                        yearFormat,
                                        pendingState,
                                        startDateState,
                                        endDateState,
                                        typeState,
                                        noteState,
                                        approvalState,
                                        statusState,
                                        visibleState,
                                        countState,
                                        errorState,
                                        deleteState
                                )
                        }
                }
        }
}
