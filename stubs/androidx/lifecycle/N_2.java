// Stand-in: androidx.lifecycle.N_2 (lifecycle ProcessLifecycleOwner's counters), a library-internal class that only the R8-merged library lambdas in app/pipeline and app/dispatch (dead code) name; minimal stand-in with the members that code uses.
package androidx.lifecycle;

public class N_2 {
    /** startedCounter */
    public int M;
    /** resumedCounter */
    public int N;
    /** pauseSent */
    public boolean O;
    /** stopSent */
    public boolean P;
    /** registry */
    public Registry R = new Registry();

    public static class Registry {
        /** handleLifecycleEvent(event) */
        public void f(p_2 event) {}
    }
}
