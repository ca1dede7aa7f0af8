// Stand-in for CameraX's Preview use case (CameraX is not served here): it hands its frames to a
// surface provider; with no camera here there are none, and a PreviewView shows a plain placeholder.
package androidx.camera.core

class Preview private constructor() : UseCase() {
    /** Where the preview's frames go (a PreviewView's surfaceProvider). */
    fun interface SurfaceProvider {
        /**
         * Takes no SurfaceRequest here, unlike CameraX's, which is handed one to fulfil.
         */
        fun onSurfaceRequested()
    }

    var surfaceProvider: SurfaceProvider? = null
        private set

    fun setSurfaceProvider(provider: SurfaceProvider?) {
        surfaceProvider = provider
    }

    class Builder {
        fun build() = Preview()
    }
}
