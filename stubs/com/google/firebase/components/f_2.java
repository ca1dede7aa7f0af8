// Stand-in: com.google.firebase.components.f_2 (Firebase ComponentFactory; create renamed f) (Firebase components are not on the class path here), a library-internal class that only the R8-merged library lambdas in app/pipeline and app/dispatch (dead code) name; minimal stand-in with the members that code uses.
package com.google.firebase.components;

public interface f_2 {
    Object f(w_2 container);
}
