// Stand-in: androidx.compose.ui.text.Q_2 (compose-ui-text TextLayoutResult), a library-internal class that only the R8-merged library lambdas in app/pipeline and app/dispatch (dead code) name; minimal stand-in with the members that code uses.
package androidx.compose.ui.text;

public class Q_2 {
    /** layoutInput */
    public Input a_4 = new Input();

    public static class Input {
        /** text */
        public Text a = new Text();
    }

    public static class Text {
        /** the plain text */
        public String M = "";
    }
}
