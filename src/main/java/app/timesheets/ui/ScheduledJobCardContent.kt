/*
 * Draws the body of a scheduled job card from one ScheduledJobResponse. It first normalises the
 * response: blank strings and empty crew lists become null, the date is formatted and the badge
 * text is chosen. It then lays out the header, schedule, addresses, notes, crew, estimate summary
 * and optional action rows in one padded column. Each action row is shown only when its callback
 * is non-null, and the chat and Accept/Decline rows also depend on the raw my_response value.
 */
package app.timesheets.ui

import ca.alsatec.timesheets.data.api.ScheduledJobResponse
import app.timesheets.ui.theme.Accent
import app.timesheets.ui.theme.AcceptButtonColor
import app.timesheets.ui.theme.Danger
import app.timesheets.ui.theme.DeclineButtonColor
import app.timesheets.ui.theme.Success
import app.timesheets.ui.theme.TextPrimary
import app.timesheets.ui.theme.TextSecondary
import app.timesheets.ui.theme.Warning
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Content of a scheduled job card: header, schedule, addresses, crew and the available actions. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ColumnScope.JobCardContent(
    response: ScheduledJobResponse,
    onManageCrew: (() -> Unit)?,
    onSetupPhotos: (() -> Unit)?,
    onOpenChat: (() -> Unit)?,
    alwaysShowChat: Boolean,
    onRespond: ((Boolean) -> Unit)?,
    onOpenMap: ((String) -> Unit)?,
    hideLeadBadge: Boolean,
    currentEmployeeId: Int?,
) {
    // The estimate number is shown exactly as stored, with no fallback for blank values.
    val estNum = response.estimate_number
    // Blank invoice numbers are treated as absent, so no dangling arrow is drawn after the
    // estimate number.
    val invNum = response.invoice_number?.takeIf { it.isNotEmpty() }
    // When my_response is null the job-level status is shown instead, so the badge always has
    // text. Only the badge text and colour use this fallback.
    val myResponse = response.my_response ?: response.status
    val custName = response.customer_name
    // The stored yyyy-MM-dd value is shown as weekday, short month and day in the device locale.
    // If parsing fails or yields null, the raw string is shown unchanged. parse(String) reads only
    // a leading date, so trailing text after the day is ignored.
    val date = try {
        // A new formatter is made on every composition with the device's default locale.
        // SimpleDateFormat is lenient by default, so an out-of-range month or day rolls over into
        // another date instead of throwing.
        val parsed = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.getDefault()).parse(response.scheduled_date)
        // EEE and MMM give short weekday and month names, and d gives the day without a leading
        // zero.
        if (parsed != null) java.text.SimpleDateFormat("EEE, MMM d", java.util.Locale.getDefault()).format(parsed)
        else response.scheduled_date
    } catch (_: Exception) { response.scheduled_date }
    // Empty addresses, notes and crew lists are treated like null, so their cards, text and
    // spacing are skipped entirely rather than rendered empty.
    val movingFrom = response.moving_from?.takeIf { it.isNotEmpty() }
    val movingTo = response.moving_to?.takeIf { it.isNotEmpty() }
    val movingNote = response.notes?.takeIf { it.isNotEmpty() }
    val crew = response.crew?.takeIf { it.isNotEmpty() }
    // Both times are shown exactly as received and are never parsed or reformatted.
    val loginTime = response.est_login_time
    val logoutTime = response.est_logout_time

    // Action visibility uses the raw response, without the status fallback
    val isAccepted = response.my_response == "accepted"
    // For example, a null my_response with status "pending" shows a PENDING badge but no
    // Accept/Decline buttons, because only the raw value is checked.
    val isPending  = response.my_response == "pending"

    // The ColumnScope receiver is not used for placement; everything goes into this inner Column
    // with a 14dp inset.
    Column(modifier = Modifier.padding(14.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(estNum, color = Accent, fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
            if (invNum != null) {
                // The invoice follows the estimate as "estimate → invoice", in a slightly smaller
                // size.
                Text(" \u2192 " + invNum, color = Accent, fontSize = 11.sp)
            }
            // The weighted spacer pushes the status badge to the far end of the row.
            Spacer(Modifier.weight(1f))
            // Any value not listed, including "pending" and unknown statuses, falls back to
            // Warning.
            val statusColor = when (myResponse) {
                "accepted", "confirmed" -> Success
                "completed" -> Accent
                "cancelled", "declined" -> Danger
                else -> Warning
            }
            // uppercase() is locale-invariant, so the badge text doesn't change with the device
            // language.
            Text(
                myResponse.uppercase(),
                modifier = Modifier
                    .background(statusColor.copy(alpha = 0.12f), RoundedCornerShape(4.dp))
                    .padding(horizontal = 8.dp, vertical = 3.dp),
                color = statusColor,
                fontSize = 9.sp,
                fontWeight = FontWeight.Bold,
            )
        }
        Spacer(Modifier.height(6.dp))
        // The customer name is the most prominent text, at 15sp against 12sp for the lines around
        // it.
        Text(custName, color = TextPrimary, fontSize = 15.sp, fontWeight = FontWeight.Medium)
        Spacer(Modifier.height(4.dp))
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // The icon prefix is drawn before the date whether the date was formatted or is the
            // raw string.
            Text("\ud83d\udcc5 " + date, color = TextSecondary, fontSize = 12.sp)
            // The logout time is only shown next to a login time. A logout time on its own is
            // never displayed.
            if (loginTime != null) {
                // With both times this reads as "login – logout" after the icon. With only a login
                // time, the dash part is left off.
                Text(
                    "\ud83d\udd50 " + loginTime + (logoutTime?.let { " \u2013 $it" } ?: ""),
                    color = TextSecondary,
                    fontSize = 12.sp,
                )
            }
        }
        Spacer(Modifier.height(8.dp))
        if (movingFrom != null) {
            // The card is clickable even when onOpenMap is null, and a tap then does nothing. When
            // a handler is set, it receives the origin text exactly as displayed.
            Card(
                modifier = Modifier.fillMaxWidth().clickable { onOpenMap?.invoke(movingFrom) },
                shape = RoundedCornerShape(8.dp),
                colors = CardDefaults.cardColors(containerColor = Success.copy(alpha = 0.05f)),
            ) {
                // No colour is given, so the text takes the card's default content colour.
                Text(movingFrom, modifier = Modifier.padding(10.dp), fontSize = 12.sp)
            }
            // This gap only separates origin from destination, so it is skipped when there is no
            // origin card.
            Spacer(Modifier.height(4.dp))
        }
        if (movingTo != null) {
            // Taps work as on the origin card, but with the destination address and an Accent tint
            // in place of Success.
            Card(
                modifier = Modifier.fillMaxWidth().clickable { onOpenMap?.invoke(movingTo) },
                shape = RoundedCornerShape(8.dp),
                colors = CardDefaults.cardColors(containerColor = Accent.copy(alpha = 0.05f)),
            ) {
                Text(movingTo, modifier = Modifier.padding(10.dp), fontSize = 12.sp)
            }
        }
        // The 6dp gap is inside the check, so a missing note leaves no extra space.
        if (movingNote != null) {
            Spacer(Modifier.height(6.dp))
            Text(movingNote, color = TextSecondary, fontSize = 12.sp, fontStyle = FontStyle.Italic)
        }
        if (crew != null) {
            Spacer(Modifier.height(8.dp))
            // Crew entries wrap onto further lines when they exceed the width, with 6dp between
            // them both ways.
            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                // Whatever CrewResponseRow draws for the list is placed directly in this FlowRow's
                // scope.
                CrewResponseRow(crew)
            }
        }
        // The crew management row exists only when the caller passes a handler. Passing null is
        // how the row is hidden.
        if (onManageCrew != null) {
            // Each optional row brings its own leading spacer, so a hidden row leaves no gap
            // behind.
            Spacer(Modifier.height(8.dp))
            // Clipping comes before background and clickable so the fill and the touch ripple stay
            // inside the rounded corners. The border uses the same shape so the outline lines up.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(8.dp))
                    .background(Accent.copy(alpha = 0.12f))
                    .border(1.dp, Accent.copy(alpha = 0.4f), RoundedCornerShape(8.dp))
                    .clickable { onManageCrew() }
                    .padding(horizontal = 12.dp, vertical = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text("\ud83d\udc65", fontSize = 14.sp)
                Spacer(Modifier.width(6.dp))
                Text("Manage Crew", color = Accent, fontSize = 13.sp, fontWeight = FontWeight.Medium)
                Spacer(Modifier.weight(1f))
                // The trailing text sits at the end because the weighted spacer before it takes
                // all the free width.
                Text("Add / Remove \u203a", color = Accent, fontSize = 11.sp, fontWeight = FontWeight.SemiBold)
            }
        }
        // This 8dp gap is unconditional, so the summary is always set apart from whatever comes
        // before it.
        Spacer(Modifier.height(8.dp))
        // The estimate summary is always shown, whichever optional rows above or below are
        // present.
        EstimateSummary(response.estimate_number)
        // As with crew management, a null handler hides the photo setup row.
        if (onSetupPhotos != null) {
            Spacer(Modifier.height(8.dp))
            // Same shape as the crew row but with a lighter fill and border: 0.08 and 0.3 alpha
            // against 0.12 and 0.4.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(8.dp))
                    .background(Accent.copy(alpha = 0.08f))
                    .border(1.dp, Accent.copy(alpha = 0.3f), RoundedCornerShape(8.dp))
                    .clickable { onSetupPhotos() }
                    .padding(horizontal = 12.dp, vertical = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text("\ud83d\udcf8", fontSize = 13.sp)
                Spacer(Modifier.width(6.dp))
                Text("Setup photos", color = Accent, fontSize = 13.sp, fontWeight = FontWeight.Medium)
                Spacer(Modifier.weight(1f))
                Text(
                    "Origin \u2192 Destination",
                    color = Accent.copy(alpha = 0.7f),
                    fontSize = 10.sp,
                    fontWeight = FontWeight.SemiBold,
                )
                Spacer(Modifier.width(6.dp))
                Text("\u203a", color = Accent, fontSize = 14.sp)
            }
        }
        // Chat needs a callback and also either alwaysShowChat or a raw my_response of "accepted".
        // A null my_response with status "accepted" does not count as accepted here.
        if (onOpenChat != null && (alwaysShowChat || isAccepted)) {
            // For example, with onOpenChat set, alwaysShowChat false and my_response "pending",
            // this row is hidden. Switching alwaysShowChat to true shows it.
            Spacer(Modifier.height(8.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(8.dp))
                    .background(Accent.copy(alpha = 0.08f))
                    .border(1.dp, Accent.copy(alpha = 0.3f), RoundedCornerShape(8.dp))
                    .clickable { onOpenChat() }
                    .padding(horizontal = 12.dp, vertical = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text("\ud83d\udcac", fontSize = 13.sp)
                Spacer(Modifier.width(6.dp))
                Text("Open job chat", color = Accent, fontSize = 13.sp, fontWeight = FontWeight.Medium)
                Spacer(Modifier.weight(1f))
                // hideLeadBadge overrides the lead check even when the current employee is the
                // lead.
                if (!hideLeadBadge) {
                    // A null currentEmployeeId never matches, so the LEAD badge cannot appear just
                    // because both ids are missing.
                    if (currentEmployeeId != null && response.lead_employee_id == currentEmployeeId) {
                        // For example, lead_employee_id 42 with currentEmployeeId 42 shows LEAD
                        // before the chevron, unless hideLeadBadge is true.
                        Text(
                            "LEAD",
                            modifier = Modifier
                                .background(Accent.copy(alpha = 0.15f), RoundedCornerShape(3.dp))
                                .padding(horizontal = 6.dp, vertical = 2.dp),
                            color = Accent,
                            fontSize = 9.sp,
                            fontWeight = FontWeight.Bold,
                        )
                        // The gap belongs to the badge, so without it the chevron sits right after
                        // the weighted spacer.
                        Spacer(Modifier.width(6.dp))
                    }
                }
                Text("\u203a", color = Accent, fontSize = 14.sp)
            }
        }
        // Accept calls onRespond(true) and Decline calls onRespond(false). The pair only appears
        // while my_response is exactly "pending", so it disappears once a response is recorded.
        if (onRespond != null && isPending) {
            // A 12dp gap, larger than the 8dp used above, sets the response buttons apart.
            Spacer(Modifier.height(12.dp))
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                // Each button takes weight 1f, so the two split the row's width equally with 12dp
                // between them.
                Button(
                    onClick = { onRespond(true) },
                    modifier = Modifier.weight(1f),
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = AcceptButtonColor),
                ) {
                    Text("Accept")
                }
                Button(
                    onClick = { onRespond(false) },
                    modifier = Modifier.weight(1f),
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = DeclineButtonColor),
                ) {
                    Text("Decline")
                }
            }
        }
    }
}
