// Stand-in: com.google.common.collect.P_2 (Guava ImmutableList; p = builder()), a library-internal class that only the R8-merged library lambdas in app/pipeline and app/dispatch (dead code) name; minimal stand-in with the members that code uses.
package com.google.common.collect;

public class P_2 {
    /** ImmutableList.builder() */
    public static Builder p() {
        return new Builder();
    }

    public static class Builder {
        /** add(element) */
        public Builder a(Object element) {
            // Drops the element, unlike Guava, so every built list is empty.
            return this;
        }

        /** build() */
        public z0_2<Object> g() {
            return new z0_2<>();
        }
    }
}
