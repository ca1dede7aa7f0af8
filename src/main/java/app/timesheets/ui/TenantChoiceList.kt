/*
 * Renders a prompt followed by one full-width clickable row per tenant choice. The class only
 * holds dependencies, and calling invoke inside a composition draws the list. A tap hands the
 * chosen tenant, the scope, the context, the callback and all the held MutableStates to
 * selectTenant.
 */
package app.timesheets.ui

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import ca.alsatec.timesheets.data.model.TenantChoice
import kotlinx.coroutines.CoroutineScope
import app.timesheets.ui.theme.AppColors

/**
 * Lists the workspaces the account belongs to; tapping one selects it.
 */
class TenantChoiceList(
    val tenants: List<TenantChoice>,
    val scope: CoroutineScope,
    val context: Context,
    val onTenantSelected: () -> Unit,
    val errorState: MutableState<List<TenantChoice>?>,
    val stateTwo: MutableState<String?>,
    val selectedState: MutableState<Boolean>,
    val workspaceState: MutableState<String?>,
    val accountState: MutableState<String>,
    val retryState: MutableState<String>,
) {
        @Composable
        operator fun invoke() {
                Column {
                        Text(
                                "Your account belongs to more than one workspace.",
                                color = AppColors.TextSecondary,
                                style = MaterialTheme.typography.bodySmall
                        )
                        Spacer(Modifier.height(12.dp))
                        // Rows follow the order of tenants, and an empty list leaves only the
                        // prompt and spacer. The remember inside the loop is keyed on scope,
                        // context, onTenantSelected and the choice itself. If the list is
                        // reordered so that a different choice lands in a slot, the lambda for
                        // that slot is rebuilt rather than reused.
                        tenants.forEach { choice ->
                                val onClick: () -> Unit = remember(scope, context, onTenantSelected, choice) {
                                        {
                                                // The states are not remember keys. The lambda
                                                // captures the MutableState objects themselves, so
                                                // it still sees current values at click time.
                                                selectTenant(
                                                        choice,
                                                        scope,
                                                        errorState,
                                                        stateTwo,
                                                        selectedState,
                                                        workspaceState,
                                                        context,
                                                        onTenantSelected,
                                                        accountState,
                                                        retryState
                                                )
                                        }
                                }
                                // Only displayName is shown. Because clickable comes before
                                // padding, the 12dp vertical padding lies inside the touch area,
                                // so the whole padded row is tappable.
                                Text(
                                        choice.displayName,
                                        modifier = Modifier
                                                .fillMaxWidth()
                                                .clickable(onClick = onClick)
                                                .padding(vertical = 12.dp),
                                        color = AppColors.TextPrimary,
                                        fontWeight = FontWeight.SemiBold
                                )
                        }
                }
        }
}
