// Stand-in: androidx.camera.core.impl.v0_2, R8's name of CameraX's ImageReaderProxy (CameraX is not served here); minimal library-internal stand-in: only its listener interface, a_2 = OnImageAvailableListener with onImageAvailable renamed d, which an R8-merged lambda of the app implements.
package androidx.camera.core.impl;

public interface v0_2 {
    interface a_2 {
        void d(v0_2 imageReader);
    }
}
