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
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * lastLocation is only requested after hasLocationPermission is true, which is why the
 * missing-permission lint is suppressed for this function.
 */
@SuppressLint("MissingPermission")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ClockInContent(
    jobId: String?
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    var isClockedIn by remember { mutableStateOf(false) }
    var clockInTime by remember { mutableStateOf<String?>(null) }
    var elapsedSeconds by remember { mutableStateOf(0L) }
    val jobs by remember { mutableStateOf(emptyList<String>()) }
    var selectedJob by remember { mutableStateOf<String?>(null) }
    var notes by remember { mutableStateOf("") }
    var isLoading by remember { mutableStateOf(false) }
    var message by remember { mutableStateOf<String?>(null) }
    var messageIsError by remember { mutableStateOf(false) }
    var showJobPicker by remember { mutableStateOf(false) }
    var hasLocationPermission by remember { mutableStateOf(false) }
    // This tick value drives both the wall clock text and the shift timer, so neither updates
    // faster than once a second.
    var currentTime by remember { mutableStateOf(System.currentTimeMillis()) }
    val locationClient: FusedLocationProviderClient =
        remember { LocationServices.getFusedLocationProviderClient(context) }

    // A denial leaves hasLocationPermission false, which keeps the clock button disabled and the
    // warning card visible.
    val permissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted -> hasLocationPermission = granted }

    // Check the location permission once and ask for it when missing
    LaunchedEffect(Unit) {
        val granted = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        hasLocationPermission = granted
        if (!granted) {
            permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    // Track the time spent on the current shift
    LaunchedEffect(isClockedIn) {
        // The effect restarts whenever isClockedIn changes, which cancels this loop, so clocking
        // out stops the timer and resets it to zero.
        if (isClockedIn && clockInTime != null) {
            // Elapsed time is measured from the last tick seen when the effect starts, not from
            // clockInTime, which only holds display text.
            val start = currentTime
            while (true) {
                // Example: start = 10_000 and currentTime = 75_000 gives 65 seconds. This loop and
                // the ticker delay independently, so the shown value can trail the clock by up to
                // a second.
                elapsedSeconds = (currentTime - start) / 1000
                delay(1000)
            }
        } else {
            elapsedSeconds = 0L
        }
    }

    // Tick the clock once a second
    LaunchedEffect(Unit) {
        while (true) {
            delay(1000)
            currentTime = System.currentTimeMillis()
        }
    }

    var latitude by remember { mutableDoubleStateOf(0.0) }
    var longitude by remember { mutableDoubleStateOf(0.0) }

    // lastLocation can deliver null when the device has no cached fix, and then latitude and
    // longitude keep their previous values, 0.0 at first.
    LaunchedEffect(hasLocationPermission) {
        if (hasLocationPermission) {
            locationClient.lastLocation.addOnSuccessListener { location ->
                if (location != null) {
                    latitude = location.latitude
                    longitude = location.longitude
                }
            }
        }
    }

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
            text = "Hey, ${jobId ?: "there"}!",
            modifier = Modifier.fillMaxWidth(),
            color = TextPrimary,
            fontSize = 22.sp,
            fontWeight = FontWeight.SemiBold
        )
        Spacer(modifier = Modifier.height(20.dp))

        // "hh" is the 12-hour field and "a" the AM/PM marker, so the result reads like "03:07:42
        // PM".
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
                Column(modifier = Modifier.padding(16.dp)) {
                    Text(text = "Clocked in at $clockInTime", color = TextPrimary, fontSize = 14.sp)
                    // Hours are not wrapped at 24. For example, 3725 s shows "01:02:05" and 90000
                    // s shows "25:00:00".
                    Text(
                        text = String.format(
                            Locale.getDefault(),
                            "%02d:%02d:%02d",
                            elapsedSeconds / 3600,
                            (elapsedSeconds % 3600) / 60,
                            elapsedSeconds % 60
                        ),
                        color = Success,
                        fontSize = 20.sp,
                        fontFamily = FontFamily.Monospace
                    )
                }
            }
            Spacer(modifier = Modifier.height(20.dp))
        }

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
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { showJobPicker = true },
                shape = RoundedCornerShape(10.dp),
                colors = CardDefaults.cardColors(containerColor = CardBackground)
            ) {
                // An existing selection always wins over the empty and placeholder hints.
                Text(
                    text = selectedJob ?: if (jobs.isEmpty()) "No jobs available" else "Select a job",
                    modifier = Modifier.padding(16.dp),
                    color = TextPrimary
                )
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
            // Clocking out also requires location permission, because the enabled flag does not
            // depend on isClockedIn.
            Button(
                onClick = {
                    scope.launch {
                        // No suspension point lies between setting and clearing isLoading, so the
                        // whole toggle completes in a single pass of this coroutine.
                        isLoading = true
                        message = null
                        if (isClockedIn) {
                            // isClockedIn and clockInTime are set together, because the timer and
                            // the shift card both require isClockedIn and a non-null clockInTime.
                            isClockedIn = false
                            clockInTime = null
                            message = "Clocked out."
                        } else {
                            isClockedIn = true
                            // This stores only a formatted "hh:mm a" string for display, with no
                            // date or seconds.
                            clockInTime = SimpleDateFormat("hh:mm a", Locale.getDefault()).format(Date())
                            // Notes are cleared on clock-in so that the text typed for one shift
                            // is not prefilled for the next.
                            notes = ""
                            message = "Clocked in."
                        }
                        messageIsError = false
                        isLoading = false
                    }
                },
                modifier = Modifier.size(120.dp),
                enabled = !isLoading && hasLocationPermission,
                shape = CircleShape,
                colors = ButtonDefaults.buttonColors(
                    containerColor = if (isClockedIn) Danger else Success
                )
            ) {
                if (isLoading) {
                    CircularProgressIndicator(color = Color.White)
                } else {
                    Text(
                        text = if (isClockedIn) "CLOCK OUT" else "CLOCK IN",
                        fontWeight = FontWeight.Bold
                    )
                }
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

        // The value is copied into a local so it can be smart-cast to non-null, which cannot be
        // done with a delegated var.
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

    // The sheet sits outside the scrolling Column, so it overlays the screen instead of scrolling
    // with it.
    if (showJobPicker) {
        ModalBottomSheet(
            onDismissRequest = { showJobPicker = false },
            containerColor = SheetBackground
        ) {
            Column {
                // With an empty jobs list the sheet opens with no rows.
                jobs.forEach { job ->
                    Text(
                        text = job,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                // Choosing a row both records the job and closes the sheet, so a
                                // single tap completes the selection.
                                selectedJob = job
                                showJobPicker = false
                            }
                            .padding(16.dp),
                        color = TextPrimary
                    )
                }
            }
        }
    }
}
