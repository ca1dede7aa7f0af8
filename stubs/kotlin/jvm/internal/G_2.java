// Stand-in: kotlin.jvm.internal.G_2 (a kotlin Ref holder), a library-internal class (coil-gif decode internals) that only the R8-merged library branch of app.jobs.CallbackRunner names; minimal stand-in with the members that code uses.
package kotlin.jvm.internal;

public final class G_2 {}
