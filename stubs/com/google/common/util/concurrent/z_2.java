// Stand-in: com.google.common.util.concurrent.z_2 (Guava ListenableFuture; addListener renamed a), a library-internal class that only the R8-merged library lambdas in app/pipeline and app/dispatch (dead code) name; minimal stand-in with the members that code uses.
package com.google.common.util.concurrent;

public interface z_2 {
    /** addListener(listener, executor) */
    void a(Runnable listener, java.util.concurrent.Executor executor);
}
