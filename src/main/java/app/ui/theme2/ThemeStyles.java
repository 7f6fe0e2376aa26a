/*
 * Holds two static ComposableLambda instances, built once at class initialization, that wrap
 * ThemeContent.DEFAULT and ThemeContent.ALTERNATE.
 */
package app.ui.theme2;

import composables.ComposableLambda;

public abstract class ThemeStyles {
    public static final ComposableLambda DEFAULT;
    public static final ComposableLambda ALTERNATE;

    static {
        DEFAULT = new ComposableLambda(false, -1367565858, ThemeContent.DEFAULT);
        ALTERNATE = new ComposableLambda(false, -373424819, ThemeContent.ALTERNATE);
    }

}
