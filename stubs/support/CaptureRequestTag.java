// Stand-in: support.CaptureRequestTag (an invented name for a library-internal tag type), a library-internal class that only the R8-merged library lambdas in app/pipeline and app/dispatch (dead code) name; minimal stand-in with the members that code uses.
package support;

public class CaptureRequestTag {}
