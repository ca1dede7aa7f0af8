// Stand-in: invented name of androidx.compose.ui.graphics.vector.PathBuilder; each method forwards to the PathBuilder member of the same name.
package paths;

import java.util.List;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;

public final class PathCommands {
    private final PathBuilder path = new PathBuilder();

    /** PathBuilder.getNodes(): the live list of nodes added so far. */
    public final List<PathNode> nodes = path.getNodes();

    /** The int is R8's merged-class id; PathBuilder takes no argument. */
    public PathCommands(int classId) {}

    public void close() { path.close(); }

    public void moveTo(float x, float y) { path.moveTo(x, y); }

    public void lineTo(float x, float y) { path.lineTo(x, y); }

    public void lineToRelative(float dx, float dy) { path.lineToRelative(dx, dy); }

    public void horizontalLineTo(float x) { path.horizontalLineTo(x); }

    public void horizontalLineToRelative(float dx) { path.horizontalLineToRelative(dx); }

    public void verticalLineTo(float y) { path.verticalLineTo(y); }

    public void verticalLineToRelative(float dy) { path.verticalLineToRelative(dy); }

    public void curveTo(float x1, float y1, float x2, float y2, float x3, float y3) { path.curveTo(x1, y1, x2, y2, x3, y3); }

    public void curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) { path.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3); }
}
