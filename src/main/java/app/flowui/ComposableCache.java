/*
 * Holds four composable lambdas that are built once at class load, each wrapping a shared renderer
 * instance: three IconContent variants and the ContentLambda box. The int keys and the false flag
 * go to ComposableLambdaImpl exactly as given.
 */
package app.flowui;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Cached composable lambdas, created once instead of on every recomposition.
 */
public abstract class ComposableCache {

    public static final ComposableLambda FIRST_LAMBDA = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1417147102, false, IconContent.FIRST);

    public static final ComposableLambda SECOND_LAMBDA = new androidx.compose.runtime.internal.ComposableLambdaImpl(-414862951, false, IconContent.SECOND);

    public static final ComposableLambda THIRD_LAMBDA = new androidx.compose.runtime.internal.ComposableLambdaImpl(-359441977, false, IconContent.THIRD);

    public static final ComposableLambda FOURTH_LAMBDA = new androidx.compose.runtime.internal.ComposableLambdaImpl(-141205822, false, ContentLambda.INSTANCE);
}
