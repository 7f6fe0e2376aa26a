package app.trade2;

/**
 * The host activity's overlay view, shown over the screen and hidden again.
 */
public interface ToolbarState {
    void showOverlay();

    void hideOverlay();
}
