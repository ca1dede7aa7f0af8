// Stand-in: t2.C_2 (coil's ImageSource metadata, built with a class id), a library-internal class (coil-gif decode internals) that only the R8-merged library branch of app.jobs.CallbackRunner names; minimal stand-in with the members that code uses.
package t2;

public class C_2 {
    public C_2(android.content.Context context, int classId) {}
}
