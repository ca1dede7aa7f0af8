/*
 * Runs shift location tracking as a started service whose lifecycle ties the pieces together:
 * onCreate stamps the start time and reloads the saved queue, onStartCommand goes foreground,
 * subscribes the shared locationCallback and launches uploadCoroutine, and onDestroy unsubscribes,
 * cancels that coroutine and hands any leftover pings to flush. The imported extension functions
 * work on the public queue under queueLock, persist it with saveQueue, read startedAt and get a
 * token-bearing client from authorizedApiClient.
 */
package ca.alsatec.timesheets.data.tracking

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import android.os.Looper
import android.util.Log
import androidx.core.app.ServiceCompat
import androidx.core.content.ContextCompat
import app.auth.loadAuthToken
import app.tracking.flush
import app.tracking.locationCallback
import app.tracking.uploadCoroutine
import ca.alsatec.timesheets.MainActivity
import ca.alsatec.timesheets.data.api.ApiClient
import ca.alsatec.timesheets.data.model.LocationPing
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import java.io.File
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Shares the crew member's location with dispatch while on shift: a foreground service, started on
 * clock-in or when an open shift is found at start, and stopped on clock-out. Each fix becomes a
 * LocationPing in [queue], which is kept in filesDir so that a restart loses none; every two
 * minutes the queue is posted to the server (app/tracking), and the service stops itself when the
 * server answers that the shift is over, or after 14 hours. Pings still queued when it stops are
 * posted once more.
 */
class ShiftTrackingService : Service() {
    /** Pings not yet posted, oldest first; read and changed only under [queueLock]. */
    val queue = mutableListOf<LocationPing>()
    /**
     * A plain monitor object; the code here holds it for every access to queue, including the file
     * write.
     */
    val queueLock = Any()

    /** When this service started tracking (wall-clock ms), for the 14-hour cap. */
    var startedAt = 0L

    /**
     * The Main dispatcher lets uploadCoroutine resume on the same thread the location callback
     * runs on; SupervisorJob keeps one failed child from cancelling the scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var callback: LocationCallback? = null
    private val queueFile get() = File(filesDir, QUEUE_FILE)

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        startedAt = System.currentTimeMillis()
        loadQueue()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A second start command while already subscribed leaves the single callback and upload
        // loop in place, so they are never doubled.
        if (callback != null) return START_STICKY
        // Callers start it only with the location permission; without it there is nothing to share.
        val permitted = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        try {
            // Missing permission is thrown into the same catch as a refused startForeground or
            // location request, so every failure ends in stopSelf.
            if (!permitted) throw SecurityException("No location permission")
            // From Android Q on, a location foreground service must declare its type; earlier
            // versions take 0.
            val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION else 0
            ServiceCompat.startForeground(this, NOTIFICATION_ID, notification(), type)
            val locationCallback = locationCallback()
            // With INTERVAL_MS at 30_000, a fix is asked for every 30 s, and fixes may arrive as
            // often as every 15 s.
            val request = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, INTERVAL_MS)
                .setMinUpdateIntervalMillis(INTERVAL_MS / 2)
                .build()
            LocationServices.getFusedLocationProviderClient(this).requestLocationUpdates(request, locationCallback, Looper.getMainLooper())
            // Set only after the request succeeded, so onDestroy removes updates only when they
            // were registered.
            callback = locationCallback
        } catch (e: SecurityException) {
            Log.w(TAG, "Shift tracking not started", e)
            stopSelf()
            // START_NOT_STICKY keeps the system from restarting a service that could not track.
            return START_NOT_STICKY
        }
        // Launched after the try, so the upload loop runs only once tracking has begun; cancelling
        // scope in onDestroy ends it.
        scope.launch { uploadCoroutine() }
        return START_STICKY
    }

    override fun onDestroy() {
        callback?.let { LocationServices.getFusedLocationProviderClient(this).removeLocationUpdates(it) }
        callback = null
        scope.cancel()
        // Copied under the lock so the flush works on a fixed list, apart from queue itself.
        val rest = synchronized(queueLock) { queue.toList() }
        // The queue file keeps what is left should this last post fail; the next start sends it.
        if (rest.isNotEmpty()) CoroutineScope(Dispatchers.IO).launch { flush(rest) }
        else queueFile.delete()
        super.onDestroy()
    }

    /** Writes the queue to its file, replacing what was there. */
    fun saveQueue() {
        synchronized(queueLock) {
            try {
                // Gson writes the whole list each time, so the file always holds the full queue
                // rather than a log of changes.
                queueFile.writeText(ApiClient.gson.toJson(queue))
            } catch (e: Exception) {
                Log.w(TAG, "Ping queue not saved", e)
            }
        }
    }

    private fun loadQueue() {
        val saved = try {
            if (queueFile.exists()) ApiClient.gson.fromJson(queueFile.readText(), Array<LocationPing>::class.java) else null
        } catch (e: Exception) {
            Log.w(TAG, "Ping queue file unreadable", e)
            null
        }
        // Inserted at index 0 so saved pings, being older, stay ahead of any added since, keeping
        // the queue oldest first.
        if (saved != null) synchronized(queueLock) { queue.addAll(0, saved.toList()) }
    }

    /**
     * The API client, carrying the signed-in session's token: the service can outlive the screens
     * that set it, or be restarted in a process where no screen did.
     */
    suspend fun authorizedApiClient(): ApiClient.Companion {
        // With no saved token the client keeps whatever token it already has.
        loadAuthToken(this)?.let { ApiClient.setToken(it) }
        return ApiClient
    }

    private fun notification(): Notification {
        val manager = getSystemService(NotificationManager::class.java)
        manager?.createNotificationChannel(NotificationChannel(CHANNEL_ID, "Shift tracking", NotificationManager.IMPORTANCE_LOW))
        val open = PendingIntent.getActivity(this, 0, Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
            PendingIntent.FLAG_IMMUTABLE)
        return Notification.Builder(this, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.ic_menu_mylocation)
            .setContentTitle("On shift")
            .setContentText("Your location is shared with dispatch while on shift.")
            .setContentIntent(open)
            .setOngoing(true)
            .build()
    }

    companion object {
        private const val TAG = "ShiftTracking"
        const val CHANNEL_ID = "shift_tracking"
        const val NOTIFICATION_ID = 1001
        const val QUEUE_FILE = "shift_ping_queue.json"

        /** How often a fix is asked for while on shift. */
        const val INTERVAL_MS = 30_000L

        /** The form of LocationPing.ts: UTC, ISO 8601 to the second. */
        val timestampFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply {
            // UTC, so that the literal Z in the pattern holds whatever the device's time zone.
            timeZone = TimeZone.getTimeZone("UTC")
        }
    }
}
