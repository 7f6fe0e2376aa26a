package app.ui.compose2;

import L0.g_2;

public abstract class CloseIconComposables {
    public static final g_2 closeIconComposable;

    static {
        CloseIconContent content = CloseIconContent.INSTANCE;
        // One shared composable wrapping CloseIconContent, created once at class load.
        closeIconComposable = new g_2(false, 232224229, content);
    }
}
