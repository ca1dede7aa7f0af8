// Stand-in: androidx.activity.r_2 (an activity-internal class with a static step a), a library-internal class that only the R8-merged library lambdas in app/pipeline and app/dispatch (dead code) name; minimal stand-in with the members that code uses.
package androidx.activity;

public class r_2 {
    public static void a(r_2 target) {}
}
