package app.flowui;

import composable.ComposableLambda;

/**
 * Cached composable lambdas, created once instead of on every recomposition.
 */
public abstract class ComposableCache {

    /**
     * Built once at class load and shared. The first three wrap IconContent kinds 0, 1 and 2; the
     * fourth wraps ContentLambda.
     */
    public static final ComposableLambda FIRST_LAMBDA = new ComposableLambda(false, -1417147102, IconContent.FIRST);

    public static final ComposableLambda SECOND_LAMBDA = new ComposableLambda(false, -414862951, IconContent.SECOND);

    public static final ComposableLambda THIRD_LAMBDA = new ComposableLambda(false, -359441977, IconContent.THIRD);

    public static final ComposableLambda FOURTH_LAMBDA = new ComposableLambda(false, -141205822, ContentLambda.INSTANCE);
}
