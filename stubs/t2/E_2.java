// Stand-in: t2.E_2 (coil's source-backed ImageSource), a library-internal class (coil-gif decode internals) that only the R8-merged library branch of app.jobs.CallbackRunner names; minimal stand-in with the members that code uses.
package t2;

public class E_2 extends B_2 {
    private final okio.BufferedSource source;

    public E_2(okio.BufferedSource source, C_2 metadata, Object extra) {
        this.source = source;
    }

    @Override
    public okio.BufferedSource d() {
        return source;
    }

    @Override
    public void close() throws java.io.IOException {
        source.close();
    }
}
