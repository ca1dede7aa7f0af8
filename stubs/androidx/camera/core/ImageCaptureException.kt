// Stand-in for CameraX's ImageCaptureException (CameraX is not served here): why a capture failed.
package androidx.camera.core

class ImageCaptureException(val imageCaptureError: Int, message: String, cause: Throwable?) : Exception(message, cause)
