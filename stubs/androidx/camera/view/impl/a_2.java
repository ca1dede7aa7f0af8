// Stand-in: androidx.camera.view.impl.a_2 (a CameraX view internal interface) (CameraX is not served here), a library-internal class that only the R8-merged library lambdas in app/pipeline and app/dispatch (dead code) name; minimal stand-in with the members that code uses. It is only named as a supertype, with no member called.
package androidx.camera.view.impl;

public interface a_2 {}
