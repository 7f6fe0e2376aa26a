package app.theme2;

import app.compose.runtime.ComposableLambda;

public abstract class ButtonStyles {

    public static final ComposableLambda primaryStyle = new ComposableLambda(false, 276496405, LoadingIconContent.INSTANCE);
    /**
     * secondaryStyle wraps ScreenContentLambda, which draws the try-again label.
     */
    public static final ComposableLambda secondaryStyle = new ComposableLambda(false, 1820086195, ScreenContentLambda.INSTANCE);
}
