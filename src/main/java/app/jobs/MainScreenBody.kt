/*
 * Shows one of five screens inside a padded full-size box, chosen by the position of the current
 * MainScreenState. Each screen gets the current state values to read and gets lambdas that write
 * selections back into the caller's MutableState holders. Because the values are read during
 * composition, any change to those holders makes this body recompose with the new screen or data.
 */
package app.jobs

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.timesheets.ui.ClockInContent
import app.timesheets.ui.JobsScreen
import app.timesheets.ui.ReviewScreen
import app.timesheets.ui.ScheduledJobList
import app.timesheets.ui.statusScreen
import kotlinx.coroutines.CoroutineScope

@Composable
fun MainScreenBody(
    padding: PaddingValues,
    scope: CoroutineScope,
    context: Context,
    screenState: MutableState<MainScreenState>,
    messageState: MutableState<String>,
    isAdminState: MutableState<Boolean>,
    isActiveState: MutableState<Boolean>,
    userIdState: MutableState<Int?>,
    selectedJobState: MutableState<Int?>,
    noteJobState: MutableState<Int?>,
    openScheduledJobIdState: MutableState<Int?>,
    chatJobState: MutableState<Int?>,
    statusBodyState: MutableState<String>,
    sessionState: MutableState<Boolean>,
) {
    // The caller's padding goes on the Box, so every screen below is laid out inside it.
    Box(Modifier.fillMaxSize().padding(padding)) {
        // Screens by position: clock-in message, jobs, review, scheduled jobs, status.
        when (screenState.value.ordinal) {
            // The choice follows the enum's declaration order, so reordering MainScreenState
            // constants changes which screen each state shows, and a sixth constant would throw.
            0 -> ClockInContent(messageState.value)
            // The scheduled job id passed in can be cleared through the following callback, which
            // lets JobsScreen consume an open request once instead of reopening it on each
            // recomposition.
            1 -> JobsScreen(
                isAdminState.value,
                isActiveState.value,
                userIdState.value,
                { selectedJobState.value = it },
                { noteJobState.value = it },
                openScheduledJobIdState.value,
                { openScheduledJobIdState.value = null },
            )
            2 -> ReviewScreen()
            // Selecting a scheduled job here writes the same selectedJobState that JobsScreen
            // uses, while the chat choice goes to its own holder.
            3 -> ScheduledJobList(
                isAdminState.value,
                userIdState.value,
                { selectedJobState.value = it },
                { chatJobState.value = it },
            )
            // The sign-out callback gets the admin, active and user states so the session read back
            // after sign-out can update them.
            4 -> statusScreen(
                messageState.value,
                statusBodyState.value,
                { signOutAndReloadSession(scope, context, sessionState, isAdminState, isActiveState, userIdState) },
            )
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
