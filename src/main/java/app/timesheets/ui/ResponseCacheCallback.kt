package app.timesheets.ui

import ca.alsatec.timesheets.data.model.SupplyRequestCatalogEntry
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * Multi-purpose callback: depending on [kind], stores a value for a catalog entry in a state map
 * or cancels an OkHttp call; as an OkHttp [Callback] it resumes the waiting continuation.
 */
class ResponseCacheCallback(
    val kind: Int,
    val stateRef: Any,
    val payload: Any) : Function1<Any?, Any>, Callback {
    /**
     * Kinds 0 and 1 store the value under the entry's id; any other kind cancels the call.
     */
    override operator fun invoke(value: Any?): Any {
        when (this.kind) {
            0 -> {
                // The value must be a Number; toInt truncates, so 2.7 is stored as 2.
                val quantity = (value as Number).toInt()
                (this.stateRef as MutableMap<Any?, Any?>).put((this.payload as SupplyRequestCatalogEntry).id, quantity)
            }
            1 -> {
                // A null or non-String value throws a ClassCastException.
                val text = (value as String)
                (this.stateRef as MutableMap<Any?, Any?>).put((this.payload as SupplyRequestCatalogEntry).id, text)
            }
            else -> {
                // Errors from cancel are swallowed, so this branch never throws.
                try {
                    (this.stateRef as Call).cancel()
                } catch (ignored: Throwable) {
                }
            }
        }
        return Unit
    }

    override fun onFailure(call: Call, e: IOException) {
        // A failure on a call that was cancelled does not resume the continuation.
        if (!call.isCanceled()) {
            (this.payload as Continuation<Response>).resumeWithException(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        (this.payload as Continuation<Response>).resume(response)
    }

}
