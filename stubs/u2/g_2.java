// Stand-in: u2.g_2, a library-internal object that a merged library lambda flags on IOException (W); minimal stand-in.
package u2;

public final class g_2 {
    public boolean W;
}
