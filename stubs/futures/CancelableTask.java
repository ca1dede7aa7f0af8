// Stand-in: futures.CancelableTask (an invented name for a library-internal cancellable future), a library-internal class that only the R8-merged library lambdas in app/pipeline and app/dispatch (dead code) name; minimal stand-in with the members that code uses.
package futures;

public interface CancelableTask {
    boolean cancel(boolean mayInterruptIfRunning);
}
