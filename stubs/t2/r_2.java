// Stand-in: t2.r_2 (coil-gif's FrameDelayRewritingSource), a library-internal class (coil-gif decode internals) that only the R8-merged library branch of app.jobs.CallbackRunner names; minimal stand-in with the members that code uses.
package t2;

public class r_2 extends okio.ForwardingSource {
    public r_2(okio.BufferedSource delegate) {
        // Forwards bytes unchanged, where coil-gif rewrites short frame delays.
        super(delegate);
    }
}
