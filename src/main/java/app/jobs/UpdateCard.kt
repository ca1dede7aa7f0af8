/*
 * Two text buttons for the update prompt, each passing its click to openUpdate or skipUpdate with
 * the same context, version info and state, and both of those clear updateState, which hides the
 * prompt.
 */
package app.jobs

import android.content.Context
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import ca.alsatec.timesheets.data.model.AndroidVersionInfo

/**
 * Opens the published APK/Play URL rather than updating in-process.
 */
@Composable
fun UpdateButton(context: Context, info: AndroidVersionInfo, updateState: MutableState<AndroidVersionInfo?>) {
    // The state is cleared before any intent starts, so the prompt closes even when no app can
    // open the URL.
    TextButton(onClick = { openUpdate(context, info, updateState) }) {
        Text("Update")
    }
}

/**
 * Suppresses this exact version in SharedPreferences.
 */
@Composable
fun SkipUpdateButton(context: Context, info: AndroidVersionInfo, updateState: MutableState<AndroidVersionInfo?>) {
    TextButton(onClick = { skipUpdate(context, info, updateState) }) {
        Text("Skip this update")
    }
}
