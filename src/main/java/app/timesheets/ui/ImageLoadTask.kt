package app.timesheets.ui

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reads the picked gallery [uri] off the main thread and stores the result in [imageResult],
 * or an error message in [imageError] if the image can't be read.
 */
private suspend fun addImageFromGallery(
    context: Context,
    uri: Uri,
    imageResult: MutableState<ImageUpload?>,
    imageError: MutableState<String?>
) {
    // Reading runs on IO and the state writes happen back on the caller's context. A null result
    // takes the error branch, and let returns Unit, so run is not invoked after a successful
    // store.
    withContext(Dispatchers.IO) { ImageUtils.loadImageFromUri(context, uri) }
        ?.let { imageResult.value = it }
        ?: run { imageError.value = "Couldn't read that image." }
}

/** Reads a picked gallery image for sending (see [addImageFromGallery]). */
class ImageLoadTask(
    private val context: Context,
    private val uri: Uri,
    private val imageResult: MutableState<ImageUpload?>,
    private val imageError: MutableState<String?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = addImageFromGallery(context, uri, imageResult, imageError)
}
