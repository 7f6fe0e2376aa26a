/*
 * Holds two static ComposableLambda instances, built once at class initialization, that wrap
 * PreviewContent.DEFAULT and PreviewContent.ALTERNATE.
 */
package app.ui.screen;

import app.composelambda.ComposableLambda;

public abstract class ButtonStyles {
    public static final ComposableLambda DEFAULT;
    public static final ComposableLambda ALTERNATE;

    static {
        DEFAULT = new ComposableLambda(false, -739109059, PreviewContent.DEFAULT);
        ALTERNATE = new ComposableLambda(false, 1553546908, PreviewContent.ALTERNATE);
    }

}
