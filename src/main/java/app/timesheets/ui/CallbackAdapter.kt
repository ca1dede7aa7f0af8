/*
 * Adapts one stored target to several callback interfaces by casting target to whatever type the
 * invoked callback needs, so the target must match the interface it is called through or the cast
 * throws. The secondary constructor wraps a two-argument function and sets kind to 3.
 */
package app.timesheets.ui

import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.internal.Util_2 as Util

class CallbackAdapter(
    val target: Any?,
    val kind: Int
) : OnFailureListener, OnSuccessListener<Any?>, r0.g_2, androidx.camera.core.impl.v0_2.a_2, EventListener.Factory {

    constructor(observer: Function2<*, *, *>) : this(observer, 3)

    // Removes the first occurrence of this observer from the shared observer list.
    override fun a() {
        synchronized(r0.p_2.b) {
            // Subtracting builds a new list without target, and the field is swapped under the
            // lock, so code still holding the old list sees it unchanged.
            r0.p_2.g = (r0.p_2.g as List<*>) - target
        }
    }

    override fun create(call: Call): EventListener {
        return Util.a(target as EventListener, call)
    }

    override fun d(imageReader: androidx.camera.core.impl.v0_2) {
        val reader = target as t.v0_2
        synchronized(reader.a) {
            reader.c++
        }
        reader.k(imageReader)
    }

    override fun onFailure(e: Exception) {
        // A null message gives "Location error: null", since string concatenation writes null as
        // that word.
        val s = "Location error: " + e.message
        (target as LocationErrorHandler).invoke(s)
    }

    override fun onSuccess(result: Any?) {
        (target as ValueCallback).invoke(result)
    }
}
