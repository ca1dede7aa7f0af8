// Stand-in: invented name of androidx.compose.ui.graphics.SolidColor; forwards through A0.g0_2 to a real SolidColor.
package graphics;

public final class SolidFill {
    public final A0.g0_2 color;

    public SolidFill(long color) {
        this.color = new A0.g0_2(color);
    }
}
