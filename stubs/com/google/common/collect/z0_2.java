// Stand-in: com.google.common.collect.z0_2 (Guava ImmutableList), a library-internal class that only the R8-merged library lambdas in app/pipeline and app/dispatch (dead code) name; minimal stand-in with the members that code uses.
package com.google.common.collect;

public class z0_2<E> {}
