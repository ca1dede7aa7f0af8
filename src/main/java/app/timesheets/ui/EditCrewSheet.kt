/*
 * Lays out the crew editor for one scheduled job: a header with the customer name and selected
 * count, then a scrollable checkbox list of employees, or a spinner while isLoading is true, then
 * Cancel and Save buttons. The shared selectedIds list holds the selection. Each row passes that
 * list, the employee and its current checked flag to a remembered SelectionToggleAction, and Save
 * passes the list, isBusy, conflictState and the callbacks to CrewSelectAction. isBusy disables
 * both buttons, and the lead's row cannot be tapped.
 */
package app.timesheets.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.timesheets.ui.theme.AppColors
import ca.alsatec.timesheets.data.api.EmployeeBasic
import ca.alsatec.timesheets.data.api.ScheduledJobResponse
import kotlinx.coroutines.CoroutineScope

/**
 * Holds no state of its own; the selection list and MutableState holders belong to the caller, and
 * reading them inside sheetContent makes the sheet recompose when they change.
 */
internal class EditCrewSheet(
    private val response: ScheduledJobResponse,
    private val selectedIds: SnapshotStateList<Int>,
    private val isLoading: MutableState<Boolean>,
    private val employees: MutableState<List<EmployeeBasic>>,
    private val leadId: Int?,
    private val onBack: () -> Unit,
    private val onEmployeeAction: (Any?) -> Unit,
    private val scope: CoroutineScope,
    private val onCancel: () -> Unit,
    private val isBusy: MutableState<Boolean>,
    private val conflictState: MutableState<String?>,
) {
    @Composable
    fun sheetContent(sheet: ColumnScope) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 12.dp)
        ) {
            Text("Edit Crew", color = AppColors.TextPrimary, fontSize = 18.sp, fontWeight = FontWeight.Bold)
            Spacer(Modifier.height(4.dp))
            Text(response.customer_name, color = AppColors.TextSecondary, fontSize = 13.sp)
            Spacer(Modifier.height(4.dp))
            // Reading selectedIds.size subscribes the header to the snapshot list, so the count
            // follows each toggle; three checked ids show "3 selected".
            Text("${selectedIds.size} selected · lead pinned", color = AppColors.TextMuted, fontSize = 11.sp)
            Spacer(Modifier.height(12.dp))

            // While loading, the spinner replaces the list and Save is disabled below, so a partly
            // loaded employee list cannot be saved.
            if (isLoading.value) {
                Box(
                    Modifier.fillMaxWidth().padding(vertical = 40.dp),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator(color = AppColors.Accent)
                }
            } else {
                // The list is capped at 380 dp and scrolls inside that height, so a long crew does
                // not push the buttons further down.
                Column(
                    Modifier.fillMaxWidth()
                        .heightIn(max = 380.dp)
                        .verticalScroll(rememberScrollState())
                ) {
                    employees.value.forEach { emp ->
                        val lead = leadId != null && emp.id == leadId
                        // Only the value 1 marks an ops manager; 0 or any other value shows no OPS
                        // badge.
                        val ops = emp.is_ops_manager == 1
                        // Evaluated per employee on each recomposition, so the checkbox follows
                        // selectedIds directly.
                        val checked = selectedIds.contains(emp.id)
                        // Keyed on checked as well as the employee because the action receives
                        // checked as a constructor value; without that key it would keep the flag
                        // from when it was first built.
                        val onTap = remember(checked, emp) {
                            SelectionToggleAction(0, selectedIds, emp, checked)
                        }

                        // The whole row is the tap target, and for the lead it is disabled, so the
                        // lead cannot be toggled from here.
                        Row(
                            modifier = Modifier.fillMaxWidth()
                                .clip(RoundedCornerShape(8.dp))
                                .clickable(
                                    enabled = !lead,
                                    onClick = onTap
                                )
                                .padding(horizontal = 8.dp, vertical = 10.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // A null onCheckedChange makes the checkbox display-only, so taps
                            // reach the row's clickable instead of the checkbox.
                            Checkbox(
                                checked = checked,
                                onCheckedChange = null,
                                enabled = !lead,
                                colors = CheckboxDefaults.colors(
                                    checkedColor = AppColors.Accent,
                                    uncheckedColor = AppColors.TextSecondary,
                                    disabledCheckedColor = AppColors.Accent.copy(alpha = 0.6f)
                                )
                            )
                            Spacer(Modifier.width(8.dp))
                            // Weight 1 takes the remaining width, which pushes any badge to the
                            // row's end.
                            Column(modifier = Modifier.weight(1f)) {
                                Text(
                                    emp.name,
                                    color = AppColors.TextPrimary,
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Medium
                                )
                                // Shown only when the email is non-null and not blank; "" or "  "
                                // shows no second line.
                                emp.email?.takeIf { it.isNotBlank() }?.let {
                                    Text(it, color = AppColors.TextSecondary, fontSize = 11.sp)
                                }
                            }
                            // LEAD takes precedence, so an ops manager who is also the lead shows
                            // only LEAD.
                            if (lead) Text(
                                "LEAD",
                                modifier = Modifier
                                    .background(AppColors.Accent.copy(alpha = 0.15f), RoundedCornerShape(3.dp))
                                    .padding(horizontal = 6.dp, vertical = 2.dp),
                                color = AppColors.Accent,
                                fontSize = 9.sp,
                                fontWeight = FontWeight.ExtraBold
                            )
                            else if (ops) Text(
                                "OPS",
                                modifier = Modifier
                                    .background(AppColors.Accent.copy(alpha = 0.12f), RoundedCornerShape(3.dp))
                                    .padding(horizontal = 6.dp, vertical = 2.dp),
                                color = AppColors.Accent,
                                fontSize = 9.sp,
                                fontWeight = FontWeight.ExtraBold
                            )
                        }
                    }
                }
            }

            Spacer(Modifier.height(16.dp))
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Cancel calls onBack; onCancel is not used here and goes only to
                // CrewSelectAction.
                OutlinedButton(
                    onClick = onBack,
                    modifier = Modifier.weight(1f),
                    enabled = !isBusy.value,
                    shape = RoundedCornerShape(10.dp)
                ) { Text("Cancel") }
                // Disabled while busy or still loading. selectedIds, isBusy and conflictState are
                // not keys because they are passed as the holder objects themselves, which stay
                // the same across recompositions. The cast requires CrewSelectAction to be a
                // no-argument function.
                Button(
                    onClick = remember(leadId, onEmployeeAction, scope, response, onCancel) {
                        CrewSelectAction(
                            leadId, selectedIds, onEmployeeAction, scope, isBusy, response, onCancel, conflictState
                        )
                    } as () -> Unit,
                    modifier = Modifier.weight(1f),
                    enabled = !isBusy.value && !isLoading.value,
                    shape = RoundedCornerShape(10.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = AppColors.Accent),
                ) { Text("Save") }
            }
            Spacer(Modifier.height(8.dp))
        }
    }
}
