// Stand-in: actions.DeferredAction (an invented name for a library-internal deferred action), a library-internal class that only the R8-merged library lambdas in app/pipeline and app/dispatch (dead code) name; minimal stand-in with the members that code uses.
package actions;

public class DeferredAction {
    public static void execute(DeferredAction action) {}
}
