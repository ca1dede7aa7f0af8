// Stand-in: support.ReleasableHandle (an invented name for a library-internal closeable handle), a library-internal class that only the R8-merged library lambdas in app/pipeline and app/dispatch (dead code) name; minimal stand-in with the members that code uses.
package support;

public class ReleasableHandle implements AutoCloseable {
    @Override
    public void close() {}
}
