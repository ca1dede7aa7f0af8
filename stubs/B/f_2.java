// Stand-in: B.f_2 (a library map), a library-internal class that only the R8-merged library lambdas in app/pipeline and app/dispatch (dead code) name; minimal stand-in with the members that code uses.
package B;

public class f_2 extends java.util.HashMap<Object, Object> {}
