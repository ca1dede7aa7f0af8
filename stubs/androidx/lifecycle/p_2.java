// Stand-in: androidx.lifecycle.p_2 (the lifecycle events that code sends), a library-internal class that only the R8-merged library lambdas in app/pipeline and app/dispatch (dead code) name; minimal stand-in with the members that code uses.
package androidx.lifecycle;

/**
 * Holds only ON_PAUSE and ON_STOP, so ordinals differ from Lifecycle.Event's.
 */
public enum p_2 {
    ON_PAUSE,
    ON_STOP
}
