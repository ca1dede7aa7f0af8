/*
 * Sets up the app's top level. A one-time effect restores the stored session into local states,
 * and once that has finished, the themed surface shows MainScreen with the pending navigation
 * target. Of the states restoreSession fills, only checked decides what is drawn here. The colour
 * scheme maps the app's colours onto the roles of Material's dark scheme.
 */
package app.jobs

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.timesheets.ui.theme.AppColors
import ca.alsatec.timesheets.MainActivity

/**
 * The app's root: restores a stored session, then shows the sign-in gate and the signed-in app
 * inside the app's colours.
 */
@Composable
fun AppRoot(activity: MainActivity) {
    val context = LocalContext.current
    val token = remember { mutableStateOf<String?>(null) }
    val userName = remember { mutableStateOf<String?>(null) }
    val isAdmin = remember { mutableStateOf<Int?>(null) }
    val onboarded = remember { mutableStateOf<Boolean?>(null) }
    val ready = remember { mutableStateOf<Boolean?>(null) }
    // Null until the stored session has been read; the gate waits for it so that no call goes out
    // before the token is set.
    val checked = remember { mutableStateOf<Boolean?>(null) }
    val pendingNavigation = remember { mutableStateOf<String?>(null) }

    // Keyed on Unit, so the restore runs once for as long as this composable stays composed.
    LaunchedEffect(Unit) {
        try {
            restoreSession(context, token, userName, isAdmin, onboarded, ready, checked)
        } finally {
            // The finally opens the gate even when restoreSession throws or is cancelled before
            // writing checked. A value it has already set, true or false, is kept.
            if (checked.value == null) checked.value = false
        }
    }

    MaterialTheme(
        colorScheme = darkColorScheme(
            primary = AppColors.Accent,
            onPrimary = AppColors.OnAccent,
            background = AppColors.Background,
            surface = AppColors.Surface,
            onBackground = AppColors.TextPrimary,
            onSurface = AppColors.TextPrimary,
            error = AppColors.Danger,
        )
    ) {
        Surface(Modifier.fillMaxSize(), color = AppColors.Background, contentColor = AppColors.TextPrimary) {
            // True and false both show MainScreen, which reads the stored employee id itself to
            // decide between login and the app.
            if (checked.value != null) MainScreen(pendingNavigation)
        }
    }
}
