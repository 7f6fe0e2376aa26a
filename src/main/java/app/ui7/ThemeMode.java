/*
 * Three theme settings, AUTO, LIGHT and DARK, whose declaration order fixes ordinals 0 to 2.
 */
package app.ui7;

public enum ThemeMode {
    AUTO,
    LIGHT,
    DARK
}
