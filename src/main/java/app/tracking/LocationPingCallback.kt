/*
 * Builds ShiftTrackingService's location callback. Each result becomes one LocationPing holding a
 * timestamp, coordinates, optional accuracy, speed and heading, and the battery level. The ping is
 * appended to the service's shared queue under queueLock, and then saveQueue persists the queue.
 * The queue is capped and drops its oldest pings first.
 */
package app.tracking

import android.content.Context
import android.os.BatteryManager

import ca.alsatec.timesheets.data.model.LocationPing
import ca.alsatec.timesheets.data.tracking.ShiftTrackingService

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult

import java.util.Date

fun ShiftTrackingService.locationCallback(): LocationCallback = object : LocationCallback() {
    override fun onLocationResult(result: LocationResult) {
        // Only the newest fix of a result is recorded. A result with no fix adds nothing.
        result.lastLocation?.let { loc ->
            val ms = if (loc.time > 0) loc.time else System.currentTimeMillis()
            val ts = ShiftTrackingService.timestampFormat.format(Date(ms))
            val lat = loc.latitude
            val lng = loc.longitude
            // Each optional field stays null when the fix does not carry it, rather than becoming
            // 0.
            val acc  = if (loc.hasAccuracy()) loc.accuracy else null
            val spd  = if (loc.hasSpeed())    loc.speed    else null
            val hdg  = if (loc.hasBearing())  loc.bearing  else null

            val batteryLevel: Int? = try {
                val bm = getSystemService(Context.BATTERY_SERVICE) as BatteryManager
                val cap = bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
                // A capacity outside 1..100, or any exception while reading it, leaves battery
                // null.
                if (cap in 1..100) cap else null
            } catch (e: Exception) { null }

            val ping = LocationPing(
                ts           = ts,
                lat          = lat,
                lng          = lng,
                accuracy     = acc,
                speed        = spd,
                heading      = hdg,
                battery      = batteryLevel
            )

            synchronized(queueLock) {
                queue.add(ping)
                val max = 5000
                // Removing from the front keeps the newest 5000 pings. saveQueue then runs outside
                // the lock.
                while (queue.size > max) queue.removeAt(0)
            }
            saveQueue()
        }
    }
}
