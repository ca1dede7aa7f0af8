// Stand-in: com.google.firebase.components.b_2 (Firebase Component; f = its factory) (Firebase components are not on the class path here), a library-internal class that only the R8-merged library lambdas in app/pipeline and app/dispatch (dead code) name; minimal stand-in with the members that code uses.
package com.google.firebase.components;

public class b_2 {
    public f_2 f;
}
