// Stand-in: W.z_2 (an R8-merged library class built with a class id), a library-internal class that only the R8-merged library lambdas in app/pipeline and app/dispatch (dead code) name; minimal stand-in with the members that code uses.
package W;

public class z_2 {
    public z_2(androidx.media3.common.a0 flags, Object eventTimes) {}

    public z_2(int classId, Object first, Object second) {}
}
