// Stand-in: prefs.PersistedQueue (an invented name for a library-internal queue kept in SharedPreferences), a library-internal class that only the R8-merged library lambdas in app/pipeline and app/dispatch (dead code) name; minimal stand-in with the members that code uses.
package prefs;

public class PersistedQueue {
    public final java.util.ArrayDeque<String> items = new java.util.ArrayDeque<>();
    public android.content.SharedPreferences preferences;
    public String separator = ",";
    public String key = "";
}
