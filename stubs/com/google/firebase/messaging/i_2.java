// Stand-in: com.google.firebase.messaging.i_2 (a Firebase messaging internal type that is handed an intent once a task completes) (the app's Firebase messaging is a stand-in here), a library-internal class that only the R8-merged library lambdas in app/pipeline and app/dispatch (dead code) name; minimal stand-in with the members that code uses.
package com.google.firebase.messaging;

public class i_2 {
    public void a(android.content.Intent intent) {}
}
