// Stand-in: com.google.common.base.j (Guava Function, R8 name without suffix; apply renamed), a library-internal class that only the R8-merged library lambdas in app/pipeline and app/dispatch (dead code) name; minimal stand-in with the members that code uses.
package com.google.common.base;

public interface j {
    Object apply_2(Object input);
}
