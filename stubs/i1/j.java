// Stand-in: i1.j, R8's name of compose-ui-text TextDecoration; d = TextDecoration.LineThrough.
package i1;

import androidx.compose.ui.text.style.TextDecoration;

public final class j {
    private j() {}

    public static final TextDecoration d = TextDecoration.Companion.getLineThrough();
}
