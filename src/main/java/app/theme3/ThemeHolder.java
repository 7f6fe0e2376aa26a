/*
 * Wraps ThemeContent's single instance once at class load as a composable lambda, and getTheme
 * returns that same object on every call.
 */
package app.theme3;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ThemeHolder {

    public static final ComposableLambda theme;

    static {
        ThemeContent themeContent = ThemeContent.INSTANCE;
        theme = ComposableLambdaKt.composableLambdaInstance(1273182538, false, themeContent);
    }

    public static androidx.compose.runtime.internal.ComposableLambda getTheme() {
        return theme;
    }
}
