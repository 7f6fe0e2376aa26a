/*
 * Holds defaultLambda, a ComposableLambdaImpl over ShimmerPlaceholderContent.Content, created once
 * in the static initializer.
 */
package app.convert.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposeLambdas {

    public static final ComposableLambdaImpl defaultLambda;

    static {
        defaultLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1738563324, false, ShimmerPlaceholderContent.Content);
        new androidx.compose.runtime.internal.ComposableLambdaImpl(-1272613574, false, ShimmerPlaceholderContent.Preview);
    }
}
