// Stand-in: t2.B_2 (coil's ImageSource), a library-internal class (coil-gif decode internals) that only the R8-merged library branch of app.jobs.CallbackRunner names; minimal stand-in with the members that code uses.
package t2;

public abstract class B_2 implements java.io.Closeable {
    /** source() */
    public abstract okio.BufferedSource d();
}
