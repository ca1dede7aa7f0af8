/*
 * Loads an image from a picked Uri on the IO dispatcher and publishes the result to Compose state:
 * a loaded ImageUpload goes to imageState, while a null result puts a fixed error text in
 * errorState. Instances also act as suspend functions of a CoroutineScope, which they ignore and
 * simply call run.
 */
package app.timesheets.ui

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PickImageJob(
    private val context: Context,
    private val uri: Uri,
    private val imageState: MutableState<ImageUpload?>,
    private val errorState: MutableState<String?>,
) : suspend (CoroutineScope) -> Unit {
    /** As the photo picker's handler starts it (with no continuation of its own). */
    constructor(context: Context, uri: Uri, imageState: MutableState<ImageUpload?>, errorState: MutableState<String?>,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(context, uri, imageState, errorState)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val image = withContext(Dispatchers.IO) {
            val loaded = loadImageFromUri(context, uri)
            loaded
        }
        // These state writes happen after withContext returns, so they run back on the caller's
        // dispatcher, not on IO.
        when (image) {
            null -> {
                errorState.value = "Couldn't read that image."
            }
            else -> {
                imageState.value = image
            }
        }
    }
}
