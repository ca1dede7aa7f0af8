/*
 * Lays out a titled sheet whose middle shows either a spinner while loading or a scrollable list
 * of catalog rows followed by custom-item rows, with a full-width save button at the bottom. All
 * state is hoisted: the caller owns loading, saving, catalog, quantities, notes, custom items and
 * the new-item text. The list builders and ReviewEntryAction receive those same maps and list, so
 * whatever the rows record is what the save handler reads.
 */
package app.timesheets.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.timesheets.ui.theme.Accent
import app.timesheets.ui.theme.OnAccent
import app.timesheets.ui.theme.TextMuted
import app.timesheets.ui.theme.TextPrimary
import ca.alsatec.timesheets.data.api.ScheduledJobResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Body of the Supplies to get sheet: the catalog and custom items with their quantities and notes; Save sends the list.
 */
@Composable
fun ModalBottomSheetContent(scope: CoroutineScope, job: ScheduledJobResponse, onSaved: () -> Unit, onError: (String) -> Unit, loading: MutableState<Boolean>, catalog: MutableState<SuppliesCatalog?>, customItems: SnapshotStateList<Pair<String, String>>, newItemName: MutableState<String>, notes: SnapshotStateMap<String, String>, quantities: SnapshotStateMap<String, Int>, saving: MutableState<Boolean>, count: Int) {
    // The 20dp horizontal padding applies to every child, the button included.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
    ) {
        Text("Supplies to get", color = TextPrimary, fontSize = 18.sp, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(2.dp))
        Text(
            "Set what the crew should bring — they'll check items off in the chat as they load the van.",
            color = TextMuted,
            fontSize = 12.sp
        )
        Spacer(Modifier.height(10.dp))
        // While loading is true the list is not composed at all, and a centred spinner with 40dp
        // vertical padding takes its place.
        if (loading.value) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 40.dp),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(color = Accent)
            }
        } else {
            // weight(1f, fill = false) lets the list take only the height it needs while leaving
            // room for the button below, and heightIn caps it at 440dp so longer lists scroll
            // inside it.
            LazyColumn(
                modifier = Modifier
                    .weight(1f, fill = false)
                    .heightIn(max = 440.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                // Catalog rows are emitted before custom rows, and a null catalog still goes
                // through orEmpty instead of the call being skipped.
                supplyCatalogItems(catalog.value.orEmpty(), quantities, notes)
                customSupplyItems(customItems, quantities, notes, newItemName)
            }
        }
        Spacer(Modifier.height(10.dp))
        // Because both states are read here, the button recomposes when either one changes, so
        // taps are blocked during a save and while the list is still loading.
        val isEnabled = !saving.value && !loading.value
        Button(
            onClick = ReviewEntryAction(scope, saving, customItems, job, onSaved, onError, catalog, quantities, notes),
            modifier = Modifier.fillMaxWidth(),
            enabled = isEnabled,
            shape = RoundedCornerShape(10.dp),
            colors = ButtonDefaults.buttonColors(containerColor = Accent, contentColor = OnAccent),
            content = {
                if (saving.value) {
                    // During a save the label is replaced by a spinner drawn in the button's
                    // content colour.
                    CircularProgressIndicator(color = OnAccent)
                } else {
                    SaveListBarContent(count, saving, 1)
                }
            }
        )
        Spacer(Modifier.height(20.dp))
    }
}
