// Stand-in: okhttp3.internal.Util as R8 left it, whose a(listener, call) is the body of EventListener.asFactory()'s factory lambda (it hands back the listener); named Util_2 so it cannot shadow okhttp's own Util class.
package okhttp3.internal

import okhttp3.Call
import okhttp3.EventListener

object Util_2 {
    /** EventListener.asFactory(): { call -> listener } */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(listener: EventListener, call: Call): EventListener = listener
}
