package app.settings;

/**
 * A style that a settings screen is drawn in.
 */
public interface ScreenStyle {
}
