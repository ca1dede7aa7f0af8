// Stand-in: androidx.media3.exoplayer.audio.W_2 (a media3 audio sink), a library-internal class that only the R8-merged library lambdas in app/pipeline and app/dispatch (dead code) name; minimal stand-in with the members that code uses.
package androidx.media3.exoplayer.audio;

public class W_2 {
    public long k0;
    public Owner s = new Owner();

    public static class Owner {
        public Flags a = new Flags();
    }

    public static class Flags {
        public boolean B1;
    }
}
