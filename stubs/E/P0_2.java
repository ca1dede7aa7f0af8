// Stand-in: R8 name of androidx.compose.ui.graphics.vector.PathBuilder; each method forwards to the PathBuilder member named beside it.
package E;

import java.util.List;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;

public final class P0_2 {
    private final PathBuilder path = new PathBuilder();

    /** PathBuilder.getNodes(): the live list of nodes added so far. */
    public final List<PathNode> M = path.getNodes();

    /** The int is R8's merged-class id; PathBuilder takes no argument. */
    public P0_2(int classId) {}

    public void a() { path.close(); }

    public void c(float x1, float y1, float x2, float y2, float x3, float y3) { path.curveTo(x1, y1, x2, y2, x3, y3); }

    public void d(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) { path.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3); }

    public void f(float x) { path.horizontalLineTo(x); }

    public void g(float dx) { path.horizontalLineToRelative(dx); }

    public void h(float x, float y) { path.lineTo(x, y); }

    public void i(float dx, float dy) { path.lineToRelative(dx, dy); }

    public void j(float x, float y) { path.moveTo(x, y); }

    public void l(float dx1, float dy1, float dx2, float dy2) { path.reflectiveCurveToRelative(dx1, dy1, dx2, dy2); }

    public void n(float y) { path.verticalLineTo(y); }

    public void o(float dy) { path.verticalLineToRelative(dy); }
}
