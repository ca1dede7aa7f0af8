// Stand-in: A0.Y_2, R8's name of compose-ui-graphics RectangleShapeKt; a = RectangleShape.
package A0;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

public final class Y_2 {
    private Y_2() {}

    public static final Shape a = RectangleShapeKt.getRectangleShape();
}
