// Stand-in: com.google.firebase.components.w_2 (Firebase ComponentContainer; a = get, g = setOf) (Firebase components are not on the class path here), a library-internal class that only the R8-merged library lambdas in app/pipeline and app/dispatch (dead code) name; minimal stand-in with the members that code uses.
package com.google.firebase.components;

import java.util.Set;

public interface w_2 {
    <T> T a(Class<T> type);

    <T> Set<T> g(Class<T> type);
}
