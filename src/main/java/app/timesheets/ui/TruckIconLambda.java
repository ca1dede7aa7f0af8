package app.timesheets.ui;

/**
 * Despite its name, this wraps TopBarButton.backButton, the "Back" icon content, under its own
 * fixed key.
 */
public abstract class TruckIconLambda {
    public static final p0.b_2 truckLambda;

    static {
        TopBarButton backButton = TopBarButton.backButton;
        truckLambda = new p0.b_2(1647394288, backButton, false);
    }
}
