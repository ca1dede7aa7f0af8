// Stand-in: U2.l_2 (a library event store), a library-internal class that only the R8-merged library lambdas in app/pipeline and app/dispatch (dead code) name; minimal stand-in with the members that code uses.
package U2;

public class l_2 {
    public Cleaner c = new Cleaner();
    public Recorder i = new Recorder();

    public static class Cleaner {
        public void k(Iterable<?> events) {}
    }

    public static class Recorder {
        public void d(long count, Q2.c_2 reason, String name) {}
    }
}
