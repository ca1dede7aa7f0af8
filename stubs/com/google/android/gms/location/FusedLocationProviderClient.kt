// Stand-in for Play services' fused location provider (not available here): hands on to the
// platform LocationManager, which Robolectric serves, so a run sets the device's location there
// (ShadowLocationManager.simulateLocation / setLastKnownLocation). "Fused" here means every enabled
// provider but the passive one, in the order the priority prefers; with none enabled (location off)
// a current location is null and updates never come, as with the real client.
package com.google.android.gms.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.CancellationSignal
import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks

/**
 * Unlike Play services, whose fused provider combines GPS, Wi-Fi and cell signals itself, each
 * priority here only picks platform providers: high accuracy asks GPS before network, balanced and
 * low power alike ask network before GPS, and passive uses only the passive provider. Updates ask
 * the platform for the minimum update interval with no distance filter, so intervalMillis itself
 * is never used for updates, and each fix arrives as its own one-location result.
 */
class FusedLocationProviderClient internal constructor(private val context: Context) {
    private val manager get() = context.getSystemService(LocationManager::class.java)

    /** The platform listeners standing for each callback, one per provider. */
    private val listeners = HashMap<LocationCallback, List<LocationListener>>()

    /** The newest fix any enabled provider holds, or null when there is none. */
    val lastLocation: Task<Location?>
        @SuppressLint("MissingPermission")
        get() = Tasks.forResult(manager?.let { m -> m.getProviders(true).mapNotNull { m.getLastKnownLocation(it) }.maxByOrNull { it.time } })

    /** Enabled providers, the ones the priority prefers first: GPS for high accuracy, else network. */
    private fun providers(priority: Int): List<String> {
        val m = manager ?: return emptyList()
        val order = if (priority == Priority.PRIORITY_HIGH_ACCURACY) listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
        else listOf(LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER)
        val enabled = m.getProviders(true)
        return if (priority == Priority.PRIORITY_PASSIVE) enabled.filter { it == LocationManager.PASSIVE_PROVIDER }
        else order.filter { it in enabled }
    }

    /**
     * A fresh fix: the first location any preferred provider gives, or null when location is off or
     * no provider finds one. Cancelling the token cancels the request (the task then fails).
     */
    @SuppressLint("MissingPermission")
    fun getCurrentLocation(priority: Int, cancellationToken: CancellationToken?): Task<Location?> {
        val source = if (cancellationToken != null) TaskCompletionSource<Location?>(cancellationToken) else TaskCompletionSource()
        val m = manager
        val providers = providers(priority)
        if (m == null || providers.isEmpty()) return source.apply { trySetResult(null) }.task
        val main = Handler(Looper.getMainLooper())
        val signals = providers.map { CancellationSignal() }
        var answers = 0
        val deliver = { location: Location? ->
            answers++
            if (location != null || answers == providers.size) {
                source.trySetResult(location)
                signals.forEach { it.cancel() }
            }
        }
        cancellationToken?.onCanceledRequested { signals.forEach { it.cancel() } }
        providers.forEachIndexed { i, provider ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                m.getCurrentLocation(provider, signals[i], { main.post(it) }) { deliver(it) }
            } else {
                @Suppress("DEPRECATION")
                m.requestSingleUpdate(provider, { location: Location -> deliver(location) }, Looper.getMainLooper())
            }
        }
        return source.task
    }

    /** Delivers each provider's fixes to [callback] on [looper] until [removeLocationUpdates]. */
    @SuppressLint("MissingPermission")
    fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback, looper: Looper?): Task<Void?> {
        removeLocationUpdates(callback)
        val m = manager ?: return Tasks.forResult(null)
        val added = providers(request.priority).map { provider ->
            LocationListener { location -> callback.onLocationResult(LocationResult.create(listOf(location))) }.also {
                m.requestLocationUpdates(provider, request.minUpdateIntervalMillis, 0f, it, looper ?: Looper.getMainLooper())
            }
        }
        synchronized(listeners) { listeners[callback] = added }
        return Tasks.forResult(null)
    }

    fun removeLocationUpdates(callback: LocationCallback): Task<Void?> {
        val removed = synchronized(listeners) { listeners.remove(callback) }.orEmpty()
        removed.forEach { manager?.removeUpdates(it) }
        return Tasks.forResult(null)
    }
}

object LocationServices {
    @JvmStatic
    fun getFusedLocationProviderClient(context: Context) = FusedLocationProviderClient(context.applicationContext)
}

/** Receives the fixes of [FusedLocationProviderClient.requestLocationUpdates]. */
abstract class LocationCallback {
    open fun onLocationResult(result: LocationResult) {}
}

/** One delivery of fixes, oldest first. */
class LocationResult private constructor(val locations: List<Location>) {
    /** The newest fix of the delivery. */
    val lastLocation: Location? get() = locations.lastOrNull()

    companion object {
        @JvmStatic
        fun create(locations: List<Location>) = LocationResult(locations.toList())
    }
}

/** How often and how precisely updates are wanted. */
class LocationRequest private constructor(val priority: Int, val intervalMillis: Long, val minUpdateIntervalMillis: Long) {
    class Builder(private val priority: Int, private val intervalMillis: Long) {
        private var minUpdateIntervalMillis = intervalMillis

        fun setMinUpdateIntervalMillis(millis: Long) = apply { minUpdateIntervalMillis = millis }

        fun build() = LocationRequest(priority, intervalMillis, minOf(minUpdateIntervalMillis, intervalMillis))
    }
}

/** The priorities, with Play services' values. */
object Priority {
    const val PRIORITY_HIGH_ACCURACY = 100
    const val PRIORITY_BALANCED_POWER_ACCURACY = 102
    const val PRIORITY_LOW_POWER = 104
    const val PRIORITY_PASSIVE = 105
}
