/*
 * Shows the More tab. It keeps the open page in one remembered holder and loads the user's name
 * and email from the stored session for the profile page. The home menu gets that holder itself,
 * and each page's back action writes it through a ToggleAction.
 */
package app.timesheets.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.auth.DataStoreHolder
import app.auth.SessionKeys
import app.jobs.signOut
import app.timesheets.ui.theme.AppColors
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The More tab: the menu (My Hours, Training, Profile) and the page it opened, by Tab. Signing out
 * from Profile clears the session and sets signedIn to false.
 */
@Composable
fun MoreScreen(signedIn: MutableState<Boolean?>) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val page = remember { mutableStateOf<Any?>(null) }
    val name = remember { mutableStateOf<String?>(null) }
    val email = remember { mutableStateOf<String?>(null) }
    // Runs once when the screen enters composition and reads only the first stored snapshot. Name
    // and email stay null until it finishes, and later session changes are not picked up.
    LaunchedEffect(Unit) {
        val session = DataStoreHolder.get(context).dataStore.data.first()
        name.value = session[SessionKeys.USER_NAME]
        email.value = session[SessionKeys.EMAIL]
    }
    // page is held as Any? and cast here, so a value that is neither a Tab nor null throws
    // ClassCastException.
    when (page.value as Tab?) {
        Tab.Hours -> Scaffold(topBar = { actionButton("My Hours", ToggleAction(page, 1)) }, containerColor = AppColors.Background) {
            ComposableSlots.TimesheetContent(it)
        }
        Tab.Training -> TrainingScreen(onBack = ToggleAction(page, 0))
        Tab.Profile -> Scaffold(topBar = { actionButton("Profile", ToggleAction(page, 2)) }, containerColor = AppColors.Background) {
            Box(Modifier.padding(it)) {
                AccountPanel(name.value, email.value) {
                    // Sign-out runs in the screen's coroutine scope, which is cancelled if the
                    // screen leaves composition first.
                    scope.launch {
                        signOut(context, signedIn, mutableStateOf(null), mutableStateOf(null), mutableStateOf(null))
                    }
                }
            }
        }
        else -> Scaffold(containerColor = AppColors.Background) { HomeMenuContent(page)(it) }
    }
}
