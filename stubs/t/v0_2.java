// Stand-in: t.v0_2, R8's name of a CameraX image reader wrapper (CameraX is not served here); minimal library-internal stand-in: a = its lock, c = the images it has handed out, k = takes the reader's next image (no camera here gives any).
package t;

public class v0_2 {
    public final Object a = new Object();
    public int c;

    public void k(androidx.camera.core.impl.v0_2 imageReader) {}
}
