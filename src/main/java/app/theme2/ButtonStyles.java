/*
 * Holds two shared composable lambdas, each created once with its own key; primaryStyle wraps
 * LoadingIconContent and secondaryStyle wraps ScreenContentLambda.
 */
package app.theme2;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ButtonStyles {

    public static final ComposableLambda primaryStyle = new androidx.compose.runtime.internal.ComposableLambdaImpl(276496405, false, LoadingIconContent.INSTANCE);
    public static final ComposableLambda secondaryStyle = new androidx.compose.runtime.internal.ComposableLambdaImpl(1820086195, false, ScreenContentLambda.INSTANCE);
}
