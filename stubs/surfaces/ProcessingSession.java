// Stand-in: surfaces.ProcessingSession (an invented name for a library-internal session holding its outputs), a library-internal class that only the R8-merged library lambdas in app/pipeline and app/dispatch (dead code) name; minimal stand-in with the members that code uses.
package surfaces;

public class ProcessingSession {
    public Object outputs;
}
