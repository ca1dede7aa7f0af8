/*
 * A Compose screen for punching in and out of shifts. Every piece of clock state lives in a
 * remembered MutableState that the composable reads through delegates. The same holders are passed
 * to helper functions and composables, which write to them. Launched effects read the signed-in
 * name and today's jobs, link a job passed in by jobId, track elapsed time while clocked in, and
 * tick the displayed time. Once permission is granted, another effect copies location fixes into
 * latitude and longitude. The clock button runs one action that is built from all these holders.
 * The layout then branches on the clocked-in flag, the permission flag and the status message.
 */
@file:JvmName("VideoPlayer")

package app.timesheets.ui

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.compose.runtime.MutableState
import app.auth.DataStoreHolder
import app.auth.SessionKeys
import app.jobs.StateSetter
import app.timesheets.ui.components.AppLogo
import app.timesheets.ui.theme.AccentColor
import app.timesheets.ui.theme.BorderColor
import app.timesheets.ui.theme.CardBackground
import app.timesheets.ui.theme.Danger
import app.timesheets.ui.theme.SheetBackground
import app.timesheets.ui.theme.Success
import app.timesheets.ui.theme.TextPrimary
import app.timesheets.ui.theme.TextSecondary
import app.timesheets.ui.theme.Warning
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import ca.alsatec.timesheets.data.api.ScheduledJobResponse
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The Clock tab: today's jobs to link one to, a note, and the clock button, which punches in or out
 * at the device's location. An open shift is restored at start, and shift tracking runs while
 * clocked in. [jobId] is the estimate number of a job chosen for clock-in from its detail ("" for
 * none): that job is linked once today's jobs are in.
 *
 * Location is only requested after hasLocationPermission is true, which is why the
 * missing-permission lint is suppressed for this function.
 */
@SuppressLint("MissingPermission")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ClockInContent(
    jobId: String?
) {
    // Used to build the location client, to open the session data store and to pass to
    // loadScheduledJobs and the clock action.
    val context = LocalContext.current
    // Passed to the clock action so the punch can start coroutines from an onClick callback; this
    // scope is cancelled when the screen leaves composition.
    val scope = rememberCoroutineScope()
    // The states the clock's pieces share: loadScheduledJobs, LocationFetchAction and the punch
    // (ClockToggleAction) write them.
    val clockedInState = remember { mutableStateOf(false) }
    // Stays null while no shift time is known; the clocked-in card needs both this and
    // clockedInState, so a true flag with a null time shows no card.
    val clockInTimeState = remember { mutableStateOf<String?>(null) }
    // Written by ElapsedTimeUpdater and by the punch, and read by ClockedInCard.
    val elapsedState = remember { mutableStateOf(0L) }
    val jobsState = remember { mutableStateOf(emptyList<ScheduledJobResponse>()) }
    // Drives the job card and the picker sheet; the punch receives it too, so it decides which job
    // a clock-in is linked to.
    val selectedJobState = remember { mutableStateOf<ScheduledJobResponse?>(null) }
    // Set together with the selection when the jobId match below succeeds, and also handed to the
    // picker sheet.
    val linkedJobState = remember { mutableStateOf<ScheduledJobResponse?>(null) }
    // Bound to the notes field through the notes delegate, and handed as a holder to the punch.
    val notesState = remember { mutableStateOf("") }
    val loadingState = remember { mutableStateOf(false) }
    val messageState = remember { mutableStateOf<String?>(null) }
    val messageIsErrorState = remember { mutableStateOf(false) }
    // Starts false, so the warning shows and the button stays disabled until loadScheduledJobs or
    // the permission result sets it.
    val permissionState = remember { mutableStateOf(false) }
    // Seeded with the current time so the first frame shows a time before the ticker's first
    // update.
    val currentTimeState = remember { mutableStateOf(System.currentTimeMillis()) }
    // These delegates make the composable recompose whenever a helper writes one of the holders;
    // the holders themselves are what the helpers receive.
    val isClockedIn by clockedInState
    val clockInTime by clockInTimeState
    val jobs by jobsState
    var notes by notesState
    val isLoading by loadingState
    val message by messageState
    val messageIsError by messageIsErrorState
    // Local to this screen; no helper receives it.
    var showJobPicker by remember { mutableStateOf(false) }
    val hasLocationPermission by permissionState
    val currentTime by currentTimeState
    // Null until the data store is read; the greeting then falls back to "there".
    var employeeName by remember { mutableStateOf<String?>(null) }
    // Remembered so that recomposition reuses a single client instead of creating one per frame.
    val locationClient: FusedLocationProviderClient =
        remember { LocationServices.getFusedLocationProviderClient(context) }

    // The cast is needed because permissionState holds a Boolean while StateSetter takes a
    // MutableState<Any?>; granted is the map of each requested permission to its result.
    @Suppress("UNCHECKED_CAST")
    val permissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { granted -> StateSetter(permissionState as MutableState<Any?>, 8)(granted) }

    // Check the location permission once and ask for it when missing; restore an open shift and
    // load today's jobs. The greeting names the signed-in employee.
    LaunchedEffect(Unit) {
        // first() suspends until the data store emits once and reads a single snapshot; the name
        // is null when the key is absent.
        employeeName = DataStoreHolder.get(context).dataStore.data.first()[SessionKeys.USER_NAME]
        // Gets the launcher so it can ask for the permission itself when it is missing.
        loadScheduledJobs(context, permissionLauncher, permissionState, clockedInState, clockInTimeState, jobsState, selectedJobState)
    }

    // The job chosen for clock-in from its detail is linked once it is among today's jobs.
    LaunchedEffect(jobId, jobs) {
        // Runs again whenever jobs is replaced, so a job that loads after the first composition is
        // still found; when nothing matches, the current selection is left unchanged.
        jobs.firstOrNull { it.estimate_number == jobId }?.let { job ->
            selectedJobState.value = job
            linkedJobState.value = job
        }
    }

    // Track the time spent on the current shift, from its login time
    LaunchedEffect(isClockedIn) {
        // Keyed on the clocked-in flag, so the previous tracking coroutine is cancelled and a new
        // one starts on every punch in or out.
        ElapsedTimeUpdater(clockedInState, currentTimeState, clockInTimeState, elapsedState)
    }

    // Tick the clock once a second
    LaunchedEffect(Unit) {
        // The Unit key keeps this running for as long as the screen stays composed.
        clockTickerEffect(currentTimeState)
    }

    // Double states avoid boxing; 0.0 stays in place until a fix arrives.
    val latitude = remember { mutableDoubleStateOf(0.0) }
    val longitude = remember { mutableDoubleStateOf(0.0) }
    // Written by locationFetchCoroutine; the error holder receives its failures.
    val fixState = remember { mutableStateOf<Any?>(null) }
    val fixErrorState = remember { mutableStateOf<Any?>(null) }

    // lastLocation can deliver null when the device has no cached fix, and then latitude and
    // longitude keep their previous values, 0.0 at first. After it, a fresh fix is asked for every
    // 10 s, so the clock button finds a recent one.
    LaunchedEffect(hasLocationPermission) {
        // The effect is keyed on the flag, so it starts as soon as permission turns true and is
        // cancelled if it turns false.
        if (hasLocationPermission) {
            // The listener runs once, whenever the cached fix is delivered, and writes through the
            // same UiLambda used for fresh fixes.
            locationClient.lastLocation.addOnSuccessListener(CallbackAdapter(UiLambda(3, latitude, longitude), 1))
            // Suspends inside the effect, so fetching stops when the effect is cancelled.
            locationFetchCoroutine(locationClient, permissionState, fixState, fixErrorState)
        }
    }
    // Runs once with the initial null, then again each time fixState holds a value that differs
    // from the previous one.
    LaunchedEffect(fixState.value) {
        UiLambda(3, latitude, longitude).invoke(fixState.value)
    }

    // The clock button: punches in or out at the device's location.
    val clockAction = LocationFetchAction(permissionState, loadingState, messageState, scope, context, clockedInState,
        clockInTimeState, elapsedState, messageIsErrorState, selectedJobState, notesState, locationClient, latitude, longitude)

    // Scrolls vertically so the clock, cards and button remain reachable on short screens.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 20.dp, vertical = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AppLogo(size = 64, textSize = 32)
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = "Hey, ${employeeName ?: "there"}!",
            modifier = Modifier.fillMaxWidth(),
            color = TextPrimary,
            fontSize = 22.sp,
            fontWeight = FontWeight.SemiBold
        )
        Spacer(modifier = Modifier.height(20.dp))

        // Both formats are created again on each recomposition, which the ticker causes every
        // second; with an English locale, "hh:mm:ss a" renders 14:05:09 as "02:05:09 PM".
        val timeFormat: DateFormat = SimpleDateFormat("hh:mm:ss a", Locale.getDefault())
        val dateFormat: DateFormat = SimpleDateFormat("EEEE, MMMM d", Locale.getDefault())
        Text(
            text = timeFormat.format(Date(currentTime)),
            color = TextPrimary,
            fontSize = 44.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily.Monospace
        )
        Text(
            text = dateFormat.format(Date(currentTime)),
            color = TextSecondary,
            fontSize = 14.sp
        )
        Spacer(modifier = Modifier.height(24.dp))

        if (isClockedIn && clockInTime != null) {
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(12.dp),
                colors = CardDefaults.cardColors(containerColor = Success.copy(alpha = 0.1f))
            ) {
                // Non-null here: the card shows only while clockInTime is set.
                @Suppress("UNCHECKED_CAST")
                ClockedInCard(clockInTimeState as MutableState<String>, elapsedState).invoke(this)
            }
            Spacer(modifier = Modifier.height(20.dp))
        }

        // The job link and notes are hidden once clocked in, but their states keep their values.
        if (!isClockedIn) {
            Text(
                text = "LINK TO JOB",
                modifier = Modifier.fillMaxWidth(),
                color = TextSecondary,
                fontSize = 11.sp,
                fontWeight = FontWeight.SemiBold,
                letterSpacing = 2.sp
            )
            Spacer(modifier = Modifier.height(8.dp))
            // Tapping anywhere on the card opens the picker sheet.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { showJobPicker = true },
                shape = RoundedCornerShape(10.dp),
                colors = CardDefaults.cardColors(containerColor = CardBackground)
            ) {
                // The selected job, else how many jobs there are to pick from.
                JobCardContent(selectedJobState, jobsState).renderCard(this, null, 0)
            }
            Spacer(modifier = Modifier.height(12.dp))
            OutlinedTextField(
                value = notes,
                onValueChange = { notes = it },
                modifier = Modifier.fillMaxWidth(),
                placeholder = { Text(text = "Notes (optional)", color = TextSecondary) },
                shape = RoundedCornerShape(10.dp),
                colors = OutlinedTextFieldDefaults.colors(
                    focusedTextColor = TextPrimary,
                    unfocusedTextColor = TextPrimary,
                    cursorColor = AccentColor,
                    focusedBorderColor = AccentColor,
                    unfocusedBorderColor = BorderColor
                )
            )
            Spacer(modifier = Modifier.height(20.dp))
        }

        // Shown together with the disabled button, so the reason the button is off is visible.
        if (!hasLocationPermission) {
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(8.dp),
                colors = CardDefaults.cardColors(containerColor = Warning.copy(alpha = 0.1f))
            ) {
                Text(
                    text = "Location permission is required to clock in.",
                    modifier = Modifier.padding(12.dp),
                    color = Warning,
                    fontSize = 12.sp
                )
            }
            Spacer(modifier = Modifier.height(12.dp))
        }

        Box(
            modifier = Modifier.padding(vertical = 8.dp),
            contentAlignment = Alignment.Center
        ) {
            // Disabled while a punch is loading, so a second tap can't start another punch that
            // overlaps the first.
            Button(
                onClick = { clockAction.invoke() },
                modifier = Modifier.size(120.dp),
                enabled = !isLoading && hasLocationPermission,
                shape = CircleShape,
                colors = ButtonDefaults.buttonColors(
                    containerColor = if (isClockedIn) Danger else Success
                )
            ) {
                // Gets the holders themselves, so it can show progress or the in or out label from
                // their current values.
                ClockButtonContent(loadingState, clockedInState)
            }
        }
        Spacer(modifier = Modifier.height(6.dp))
        Text(
            text = if (isClockedIn) {
                "Your location is shared with dispatch while on shift."
            } else {
                "Clocking in shares your location with dispatch until you clock out."
            },
            color = TextSecondary.copy(alpha = 0.7f),
            fontSize = 11.sp
        )

        // The local copy allows a smart cast to non-null, since a delegated property such as
        // message can't be smart cast.
        val currentMessage = message
        if (currentMessage != null) {
            Spacer(modifier = Modifier.height(12.dp))
            Card(
                shape = RoundedCornerShape(8.dp),
                colors = CardDefaults.cardColors(
                    containerColor = (if (messageIsError) Danger else Success).copy(alpha = 0.1f)
                )
            ) {
                Text(
                    text = currentMessage,
                    modifier = Modifier.padding(12.dp),
                    color = if (messageIsError) Danger else Success,
                    fontSize = 13.sp
                )
            }
        }
    }

    // Placed outside the Column, so the sheet overlays the whole screen instead of scrolling with
    // it.
    if (showJobPicker) {
        ModalBottomSheet(
            onDismissRequest = { showJobPicker = false },
            containerColor = SheetBackground
        ) {
            // The lambda is called with the sheet's ColumnScope as its receiver.
            JobsSheetContent(jobsState, selectedJobState, linkedJobState)(this)
            // Picking a job or clearing the selection closes the sheet, so a single tap completes
            // the choice.
            val openedWith = remember { selectedJobState.value }
            // openedWith is remembered again each time the sheet opens, because its content leaves
            // composition on close; a choice that sets the same job the sheet opened with changes
            // nothing, and the sheet stays open.
            LaunchedEffect(selectedJobState.value) {
                if (selectedJobState.value != openedWith) showJobPicker = false
            }
        }
    }
}
