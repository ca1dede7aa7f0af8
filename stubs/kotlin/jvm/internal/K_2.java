// Stand-in: kotlin.jvm.internal.K_2 (kotlin Ref.ObjectRef; element renamed M), a library-internal class (coil-gif decode internals) that only the R8-merged library branch of app.jobs.CallbackRunner names; minimal stand-in with the members that code uses.
package kotlin.jvm.internal;

public final class K_2<T> {
    public T M;
}
