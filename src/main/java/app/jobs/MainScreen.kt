/*
 * Runs the signed-in shell. A one-time effect reads the stored employee id and sets isLoggedIn,
 * which picks an empty box, the login screen or the app. Each change of isLoggedIn re-runs an
 * effect that registers for push messages, loads the name and roles from the session store and
 * checks for an update. Tab bodies and the job detail hand on ids through shared states, and keyed
 * effects turn those ids into jobs or threads fetched from the API; their non-null values open
 * overlays. The file also holds the version comparison and the push token registration the shell
 * uses.
 */
package app.jobs

import android.content.Context
import android.util.Log
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import ca.alsatec.timesheets.MainActivity
import ca.alsatec.timesheets.data.api.ApiClient
import ca.alsatec.timesheets.data.api.ScheduledJobResponse
import ca.alsatec.timesheets.data.model.AndroidVersionInfo
import ca.alsatec.timesheets.data.model.ChatThread
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import app.auth.loadEmployeeId
import app.auth.AuthPreferences
import app.auth.DataStoreHolder
import app.auth.SessionKeys
import kotlinx.coroutines.flow.first
import app.timesheets.ui.theme.AppColors
import app.timesheets.ui.ChatThreadScreen
import app.timesheets.ui.JobDetailContent
import app.timesheets.ui.LoginScreen
import app.timesheets.ui.MoreScreen
import app.timesheets.ui.setupScreen
import ca.alsatec.timesheets.data.api.registerPushToken
import ca.alsatec.timesheets.data.api.getAllScheduledJobs
import ca.alsatec.timesheets.data.api.getMyScheduledJobs
import ca.alsatec.timesheets.data.api.getThreadDetail

/**
 * pendingNavigation belongs to AppRoot; this screen only reads it and sets it back to null after
 * acting on it.
 */
@Composable
fun MainScreen(
    pendingNavigation: MutableState<String?>
) {
    val context = LocalContext.current
    // Used for the login callback's re-read and handed to MainScreenBody.
    val scope = rememberCoroutineScope()
    // Null means the stored session has not been read yet. It shows an empty box, not the login
    // screen.
    val isLoggedIn = remember { mutableStateOf<Boolean?>(null) }
    val authToken = remember { mutableStateOf<String?>(null) }
    val employeeName = remember { mutableStateOf<String?>(null) }
    val employeeId = remember { mutableStateOf<Int?>(null) }
    // MainScreenBody receives the state object itself, while reads in this function go through the
    // isAdmin delegate.
    val isAdminState = remember { mutableStateOf(false) }
    var isAdmin by isAdminState
    // The tab bodies' states (MainScreenBody): the clock's job, the status text, the open session.
    val clockJob = remember { mutableStateOf("") }
    val statusBody = remember { mutableStateOf("") }
    val isActive = remember { mutableStateOf(true) }
    val session = remember { mutableStateOf(true) }
    // Ids handed on by the tab bodies. Each non-null value is picked up by a keyed effect below
    // and then set back to null. openScheduledJobId is passed to MainScreenBody as it is.
    val tabJobId = remember { mutableStateOf<Int?>(null) }
    val noteJobId = remember { mutableStateOf<Int?>(null) }
    val openScheduledJobId = remember { mutableStateOf<Int?>(null) }
    val chatJobId = remember { mutableStateOf<Int?>(null) }
    val isManager = remember { mutableStateOf(false) }
    // Starts on Clock, the first tab.
    val selectedTab = remember { mutableStateOf(MainScreenState.Clock) }
    // A non-null value opens the update dialog; checkForAppUpdate sets it.
    val appVersionInfoState = remember { mutableStateOf<AndroidVersionInfo?>(null) }
    var appVersionInfo by appVersionInfoState
    val updateCheckStarted = remember { mutableStateOf(false) }
    val pushRegistered = remember { mutableStateOf(false) }
    // The signed-in role, and whether it has been read since the last sign-in (for a notification's job).
    val role = remember { mutableStateOf<String?>(null) }
    val sessionRead = remember { mutableStateOf<Boolean?>(null) }

    // Re-runs on every change of isLoggedIn, including the first null and a sign-out's false.
    // sessionRead is reset first, so openPendingScheduledJob waits until the roles below have been
    // read again for this sign-in.
    LaunchedEffect(isLoggedIn.value) {
        sessionRead.value = null
        if (isLoggedIn.value == true && !pushRegistered.value) {
            // The flag is set before the suspending call so a re-run of this effect cannot
            // register twice. It is never reset, so a failed registration is not retried while
            // this state lives.
            pushRegistered.value = true
            registerFcmToken(context)
        }
        if (isLoggedIn.value == true) {
            // The signed-in employee's name and roles, for the overlays and the Review tab.
            val stored = DataStoreHolder.get(context).dataStore.data.first()
            // One snapshot gives the name, role and email; the admin flag comes from a second
            // look-up.
            employeeName.value = stored[SessionKeys.USER_NAME]
            // A stored flag of 1 counts; 0, or no stored flag, leaves isAdmin false.
            isAdmin = AuthPreferences.loadAdminFlag(context) == 1
            // Only the exact role string "manager" sets isManager, which also opens the Review
            // tab.
            isManager.value = stored[SessionKeys.ROLE] == "manager"
            // The status text gets the stored email, or an empty string when none is stored.
            statusBody.value = stored[SessionKeys.EMAIL] ?: ""
            role.value = stored[SessionKeys.ROLE]
            // Set last, so the notification effect below sees the name and role already loaded.
            sessionRead.value = true
        }
        // Called on every run; it returns at once unless the user is signed in and no check has
        // started.
        checkForAppUpdate(context, isLoggedIn, updateCheckStarted, appVersionInfoState)
    }

    // Shown while the value is non-null. Dismissing and Later clear the state directly, and the
    // update and skip buttons receive the state object as well.
    appVersionInfo?.let { versionInfo ->
        AlertDialog(
            onDismissRequest = { appVersionInfo = null },
            confirmButton = {
                UpdateButton(context, versionInfo, appVersionInfoState)
            },
            dismissButton = {
                SkipUpdateButton(context, versionInfo, appVersionInfoState)
                TextButton(onClick = { appVersionInfo = null }) { Text("Later") }
            },
            title = { Text("Update available") },
            text = { Text("Version ${versionInfo.latest} is available.") },
            containerColor = AppColors.Surface
        )
    }

    val selectedJob = remember { mutableStateOf<ScheduledJobResponse?>(null) }
    val pendingClockInJob = remember { mutableStateOf<ScheduledJobResponse?>(null) }
    val selectedChatThread = remember { mutableStateOf<ChatThread?>(null) }
    val selectedSetupJob = remember { mutableStateOf<ScheduledJobResponse?>(null) }
    // A notification's job (MainActivity's openJobId) opens over the Chats tab once the session is read.
    @Suppress("UNCHECKED_CAST")
    val openJobId = remember { (context as? MainActivity)?.openJobIdState as MutableState<Int?>? ?: mutableStateOf<Int?>(null) }
    // Keyed on both values, so a job id set before the session is read is acted on once
    // sessionRead turns true.
    LaunchedEffect(openJobId.value, sessionRead.value) {
        openPendingScheduledJob(openJobId, sessionRead, role, selectedJob, selectedTab)
    }
    // The tabs hand on the id of the chosen thread or job; its overlay needs the thread or job itself.
    // The id is cleared once looked up (clearing it first would cancel the look-up).
    LaunchedEffect(chatJobId.value) {
        // Setting the id back to null re-runs this effect, which then returns here at once.
        val threadId = chatJobId.value ?: return@LaunchedEffect
        // Any failure gives null, so no thread overlay opens.
        selectedChatThread.value = try { ApiClient.getThreadDetail(threadId) } catch (e: Exception) { null }
        chatJobId.value = null
    }
    LaunchedEffect(tabJobId.value) {
        val jobId = tabJobId.value ?: return@LaunchedEffect
        // Admins search all scheduled jobs and others only their own. An id missing from the list,
        // or a failed call, gives null and no overlay.
        selectedJob.value = try {
            (if (isAdmin) ApiClient.getAllScheduledJobs() else ApiClient.getMyScheduledJobs()).firstOrNull { it.id == jobId }
        } catch (e: Exception) { null }
        tabJobId.value = null
    }
    // A job card's "Setup photos" hands on the job's id; its setup photos (setupScreen) need the job itself.
    LaunchedEffect(noteJobId.value) {
        // The same look-up as the job detail above, but the job found opens the setup photos
        // overlay.
        val jobId = noteJobId.value ?: return@LaunchedEffect
        selectedSetupJob.value = try {
            (if (isAdmin) ApiClient.getAllScheduledJobs() else ApiClient.getMyScheduledJobs()).firstOrNull { it.id == jobId }
        } catch (e: Exception) { null }
        noteJobId.value = null
    }
    // The status screen's sign-out ends the session.
    LaunchedEffect(session.value) {
        // MainScreenBody receives session, and false from it is a sign-out request. It goes back
        // to true right away, so the next sign-out changes the value again and re-runs this
        // effect.
        if (!session.value) {
            isLoggedIn.value = false
            session.value = true
        }
    }
    // Tracks pendingClockInJob. The job detail's clock-in puts a job there, and the clock body
    // gets its estimate number, or an empty string when there is none.
    LaunchedEffect(pendingClockInJob.value) { clockJob.value = pendingClockInJob.value?.estimate_number ?: "" }

    // Open the tab named by a pending notification once the user is logged in
    LaunchedEffect(pendingNavigation.value, isLoggedIn.value) {
        // Keyed on both values, so a target that arrives before sign-in waits until isLoggedIn is
        // true.
        val target = pendingNavigation.value
        if (target != null && isLoggedIn.value == true) {
            // Matched against enum names, so "Hours" finds a page but its label "My Hours" does
            // not.
            val tab = MainScreenState.entries.firstOrNull { it.name == target }
            if (tab != null && (tab != MainScreenState.Review || isAdmin || isManager.value)) {
                // A job detail covers the tabs, so it is cleared for the chosen tab to be seen.
                selectedJob.value = null
                selectedTab.value = tab
            }
            // Cleared even when the name matches no tab or the tab is refused, so a bad target is
            // dropped and not retried.
            pendingNavigation.value = null
        }
    }

    // Restore the stored session on first composition
    LaunchedEffect(Unit) {
        // Runs once. Only this stored id decides the signed-in state; AppRoot's restore never sets
        // isLoggedIn.
        val id = loadEmployeeId(context)
        employeeId.value = id
        // An id of zero or below counts as logged out, the same as no stored id.
        isLoggedIn.value = id != null && id > 0
    }

    // Null shows an empty box until the stored id has been read.
    when (isLoggedIn.value) {
        null -> {
            Box(Modifier.fillMaxSize())
        }
        true -> {
            // Check if a scheduled job detail should be shown on top
            val jobDetail = selectedJob.value
            val chatThread = selectedChatThread.value
            val setupJob = selectedSetupJob.value
            // Overlays take priority in order: job detail, then chat thread, then setup photos, then
            // the tab bar.
            when {
                jobDetail != null -> {
                    // The first callback closes the detail, and the trailing one is the clock-in
                    // action.
                    JobDetailContent(
                        jobDetail,
                        employeeId.value,
                        isAdmin,
                        employeeName.value,
                        { selectedJob.value = null }
                    ) {
                        // Read before selectedJob is cleared on the next line; reversing these
                        // would pass null.
                        pendingClockInJob.value = selectedJob.value
                        selectedJob.value = null
                        // Switches to the Clock tab, where clockJob now holds the job's estimate
                        // number.
                        selectedTab.value = MainScreenState.Clock
                    }
                }
                chatThread != null -> {
                    ChatThreadScreen(chatThread, employeeId.value, isAdmin, employeeName.value) {
                        selectedChatThread.value = null
                    }
                }
                setupJob != null -> {
                    setupScreen(
                        jobName = setupJob.estimate_number,
                        customerName = setupJob.customer_name,
                        movingFrom = setupJob.moving_from,
                        movingTo = setupJob.moving_to
                    ) {
                        selectedSetupJob.value = null
                    }
                }
                else -> {
                    // The Review tab is only offered to admins and managers.
                    val canReview = isAdmin || isManager.value
                    // Keeps the entries up to More by enum order. For a crew member this gives
                    // Clock, Jobs, Chats, Status and More; Training, Hours and Profile come after
                    // More and are never tabs.
                    val tabs = MainScreenState.entries.filter { (it != MainScreenState.Review || canReview) && it <= MainScreenState.More }
                    // The More tab shows the menu, which is given isLoggedIn. Every other selected
                    // tab goes to MainScreenBody with the shared states above.
                    Scaffold(
                        bottomBar = {
                            NavigationBar {
                                // Each item's label is the entry's name, not its label field.
                                tabs.forEach { tab ->
                                    NavigationBarItem(
                                        selected = selectedTab.value == tab,
                                        onClick = { selectedTab.value = tab },
                                        icon = { Icon(tab.icon, contentDescription = null) },
                                        label = { Text(tab.name) }
                                    )
                                }
                            }
                        },
                        containerColor = AppColors.Background
                    ) { innerPadding ->
                        if (selectedTab.value == MainScreenState.More) Box(Modifier.padding(innerPadding)) { MoreScreen(isLoggedIn) }
                        else MainScreenBody(innerPadding, scope, context, selectedTab, clockJob, isAdminState, isActive, employeeId,
                            tabJobId, noteJobId, openScheduledJobId, chatJobId, statusBody, session)
                    }
                }
            }
        }
        false -> {
            // A true result re-runs the isLoggedIn effect, which registers push and loads the name
            // and roles.
            LoginScreen {
                scope.launch {
                    // The stored id is read again, so login only counts if it saved a positive id.
                    val id = loadEmployeeId(context)
                    employeeId.value = id
                    isLoggedIn.value = id != null && id > 0
                }
            }
        }
    }
}

// True when the built-in app version is older than latestVersion.
fun isVersionBelow(latestVersion: String): Boolean {
    // The current version is this fixed string, not a value read from the package.
    val appVersion = "1.22.0"
    val current = parseVersionNumbers(appVersion)
    val required = parseVersionNumbers(latestVersion)
    // Missing trailing parts count as 0, so "1.22" equals "1.22.0". For "1.23": [1,22,0] vs [1,23]
    // differ at index 1, and 22 < 23 gives true.
    val max = maxOf(current.size, required.size)
    for (i in 0 until max) {
        val c = current.getOrElse(i) { 0 }
        val r = required.getOrElse(i) { 0 }
        if (c != r) {
            return c < r
        }
    }
    // Equal versions, such as "1.22" against this one, are not below.
    return false
}

/**
 * Uses the first dotted digit run only, so "v2.1-beta" gives [2,1]. A string with no digits gives
 * [0]. A part too large for Int becomes 0.
 */
fun parseVersionNumbers(version: String): ArrayList<Int> =
    (Regex("\\d+(\\.\\d+)*").find(version)?.value ?: "0")
        .split(".")
        .mapTo(ArrayList()) { it.toIntOrNull() ?: 0 }

// ── FCM Push Token Registration ────────────────────────────────────
suspend fun registerFcmToken(context: Context) {
    // Every step, including the id read and the API call, runs inside this try, so no failure
    // reaches the caller.
    try {
        // await throws if the token task fails, and that lands in the catch below.
        val token = FirebaseMessaging.getInstance().token.await()
        // The id is read from the store again rather than passed in.
        val employeeId = loadEmployeeId(context)
        // Only the first 20 characters of the token are logged.
        Log.d("FCM", "Registering FCM token for employee=$employeeId, token=${token.take(20)}...")
        // An id of zero or below is skipped, the same rule MainScreen uses for being signed in.
        if (employeeId != null && employeeId > 0) {
            ApiClient.Companion.registerPushToken(employeeId, token)
            Log.d("FCM", "Push token registered successfully")
        } else {
            Log.w("FCM", "No employeeId found — skipping push registration")
        }
    } catch (e: Exception) {
        Log.w("FCM", "Failed to register FCM token", e)
    }
}
