// Stand-in for CameraX's PreviewView (CameraX is not served here): a plain dark placeholder where
// the camera preview would show.
package androidx.camera.view

import android.content.Context
import android.graphics.Color
import android.widget.FrameLayout
import androidx.camera.core.Preview

class PreviewView(context: Context) : FrameLayout(context) {
    /** The provider a Preview use case draws to: nothing comes, so the placeholder stays. */
    val surfaceProvider = Preview.SurfaceProvider { }

    init {
        setBackgroundColor(Color.DKGRAY)
    }
}
