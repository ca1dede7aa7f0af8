// Stand-in for Play services' fused location provider (not available here): hands on to the
// platform LocationManager, which Robolectric serves, so a run sets the device's location there.
package com.google.android.gms.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FusedLocationProviderClient internal constructor(private val context: Context) {
    private val manager get() = context.getSystemService(LocationManager::class.java)

    /** The newest fix any enabled provider holds, or null when there is none. */
    val lastLocation: Task<Location?>
        @SuppressLint("MissingPermission")
        get() = Tasks.forResult(manager?.let { m -> m.getProviders(true).mapNotNull { m.getLastKnownLocation(it) }.maxByOrNull { it.time } })
}

object LocationServices {
    @JvmStatic
    fun getFusedLocationProviderClient(context: Context) = FusedLocationProviderClient(context.applicationContext)
}
