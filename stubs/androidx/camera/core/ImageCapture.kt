// Stand-in for CameraX's ImageCapture use case (CameraX is not served here): the device camera of this
// host is a plain stand-in, so a capture, once the use case is bound to a lifecycle, yields a small
// solid-colour JPEG, saved where the output options say.
package androidx.camera.core

import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import androidx.camera.lifecycle.ProcessCameraProvider
import java.io.File
import java.util.concurrent.Executor

class ImageCapture private constructor(var flashMode: Int) : UseCase() {

    /** Where a capture is saved. */
    class OutputFileOptions private constructor(val file: File) {
        class Builder(private val file: File) {
            fun build() = OutputFileOptions(file)
        }
    }

    /** What a saved capture gives back: the saved file's address. */
    class OutputFileResults(val savedUri: Uri?)

    interface OnImageSavedCallback {
        fun onImageSaved(outputFileResults: OutputFileResults)
        fun onError(exception: ImageCaptureException)
    }

    class Builder {
        private var flashMode = FLASH_MODE_OFF
        fun setFlashMode(flashMode: Int) = apply { this.flashMode = flashMode }
        fun build() = ImageCapture(flashMode)
    }

    /**
     * Takes a picture and saves it as a JPEG to the options' file, then tells [callback] on [executor].
     * Unbound, as on a device, the capture fails.
     */
    fun takePicture(outputFileOptions: OutputFileOptions, executor: Executor, callback: OnImageSavedCallback) {
        if (!ProcessCameraProvider.isBound(this)) {
            executor.execute { callback.onError(ImageCaptureException(ERROR_INVALID_CAMERA, "Not bound to a valid Camera", null)) }
            return
        }
        try {
            val file = outputFileOptions.file
            val frame = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888)
            // Flash mode only tints the fill here: FLASH_MODE_ON gives a light cream frame, AUTO
            // and OFF the grey-blue one, whereas CameraX drives the device flash and leaves the
            // picture's content to the scene.
            frame.eraseColor(if (flashMode == FLASH_MODE_ON) Color.rgb(250, 240, 210) else Color.rgb(120, 150, 170))
            file.outputStream().use { frame.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            executor.execute { callback.onImageSaved(OutputFileResults(Uri.fromFile(file))) }
        } catch (e: Exception) {
            executor.execute { callback.onError(ImageCaptureException(ERROR_FILE_IO, "Cannot save capture result to specified location", e)) }
        }
    }

    companion object {
        const val FLASH_MODE_AUTO = 0
        const val FLASH_MODE_ON = 1
        const val FLASH_MODE_OFF = 2

        const val ERROR_FILE_IO = 1
        const val ERROR_INVALID_CAMERA = 4

        private const val WIDTH = 64
        private const val HEIGHT = 48
    }
}
