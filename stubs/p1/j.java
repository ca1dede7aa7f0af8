// Stand-in: p1.j (concurrent-futures CallbackToFutureAdapter.Completer, R8 name without suffix), a library-internal class that only the R8-merged library lambdas in app/pipeline and app/dispatch (dead code) name; minimal stand-in with the members that code uses.
package p1;

public class j<T> {}
