// Stand-in: com.google.firebase.messaging.x_2 (R8 moved emoji2's MetadataRepo here; built from a typeface and its parsed metadata), a library-internal class that only the R8-merged library lambdas in app/pipeline and app/dispatch (dead code) name; minimal stand-in with the members that code uses.
package com.google.firebase.messaging;

public class x_2 {
    public x_2(android.graphics.Typeface typeface, Object metadata) {}
}
