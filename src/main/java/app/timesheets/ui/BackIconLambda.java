package app.timesheets.ui;

/**
 * Wraps TopBarButton.backButton, the "Back" icon content, under its own fixed key.
 */
public abstract class BackIconLambda {
    public static final p0.b_2 backIcon;

    static {
        TopBarButton backButton = TopBarButton.backButton;
        backIcon = new p0.b_2(1647394288, backButton, false);
    }
}
