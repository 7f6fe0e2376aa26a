package ui.compose;

import L0.g_2;

public abstract class DialogComposables {
    /**
     * Single static instance wrapping ScreenHeaderContent.INSTANCE, created at class load.
     */
    public static final g_2 dialogLambda = new g_2(false, -565103176, ScreenHeaderContent.INSTANCE);
}
