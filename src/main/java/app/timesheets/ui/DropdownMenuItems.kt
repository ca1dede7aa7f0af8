/*
 * Picks what to compose from an integer kind and casts its untyped arguments to the types that
 * branch needs. The two dropdown branches build click handlers, remember them so recomposition
 * reuses them, and hand them to menu items. The fallback branch forwards two strings and a
 * callback to AccountPanel.
 */
package app.timesheets.ui

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

// Kinds 0 and 1 render two dropdown menu entries; any other kind shows the account panel
// inside the scaffold padding passed as [scope].
@Composable
fun DropdownMenuItems(scope: Any, kind: Int, first: Any?, second: Any?, third: Any?) {
    when (kind) {
        0 -> {
            // In both dropdown branches, first must be the activity result launcher and second a
            // MutableState; a wrong type throws ClassCastException here.
            val launcher = first as ManagedActivityResultLauncher<*, *>
            val state = second as MutableState<*>
            // Keyed on launcher, so a new launcher rebuilds the handler; the trailing number is 0
            // here and 1 in the next branch.
            val onPhotoClick = remember(launcher) { PickPhotoAction(launcher, state, 0) }
            DropdownMenuItem(text = SharedSlotContent.photoLabel, onClick = { onPhotoClick() })
            // Remembered with no keys, so the state and third values captured on first composition
            // stay fixed even if later calls pass others.
            val onGifClick = remember { StateResetAction(state, third as MutableState<*>, 0) }
            DropdownMenuItem(text = SharedSlotContent.gifLabel, onClick = { onGifClick() })
        }
        1 -> {
            val launcher = first as ManagedActivityResultLauncher<*, *>
            val state = second as MutableState<*>
            val onPhotoClick = remember(launcher) { PickPhotoAction(launcher, state, 1) }
            DropdownMenuItem(text = SharedSlotContent.photoLabel, onClick = { onPhotoClick() })
            // Same as kind 0 except for the trailing numbers, 1 and 9.
            val onGifClick = remember { StateResetAction(state, third as MutableState<*>, 9) }
            DropdownMenuItem(text = SharedSlotContent.gifLabel, onClick = { onGifClick() })
        }
        else -> Box(modifier = Modifier.fillMaxSize().padding(scope as PaddingValues)) {
            // In this branch first and second must be strings and third a no-argument callback.
            AccountPanel(first as String, second as String, third as () -> Unit)
        }
    }
}
