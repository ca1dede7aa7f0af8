// Stand-in: com.google.firebase.messaging.l_2 (Firebase messaging's request deduplicator; b = its pending requests by key) (the app's Firebase messaging is a stand-in here), a library-internal class that only the R8-merged library lambdas in app/pipeline and app/dispatch (dead code) name; minimal stand-in with the members that code uses.
package com.google.firebase.messaging;

public class l_2 {
    public Object b = new B.f_2();
}
