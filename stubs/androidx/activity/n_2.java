// Stand-in: androidx.activity.n_2 (an activity-internal holder of a pending callback), a library-internal class that only the R8-merged library lambdas in app/pipeline and app/dispatch (dead code) name; minimal stand-in with the members that code uses.
package androidx.activity;

public class n_2 {
    public Runnable N;
}
