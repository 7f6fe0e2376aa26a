package app.theme3;

import composables.ComposableLambda;

/**
 * Holds the one composable lambda built around ThemeContent.
 */
public abstract class ThemeHolder {

    public static final ComposableLambda theme;

    static {
        ThemeContent themeContent = ThemeContent.INSTANCE;
        // This runs once at class load and wraps the shared ThemeContent instance.
        theme = new ComposableLambda(false, 1273182538, themeContent);
    }
}
