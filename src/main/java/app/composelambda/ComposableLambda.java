package app.composelambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * The compiled form of a composable lambda built with its tracking flag first: the lambda is held
 * by Compose's own ComposableLambdaImpl under key, so it recomposes as any composable lambda does.
 * It serves as a lazy item's content (scope, composer, changed) or a lazy items' content (scope,
 * index, composer, changed).
 */
public final class ComposableLambda implements Function3, Function4 {
    public final ComposableLambdaImpl lambda;

    public ComposableLambda(boolean tracked, int key, Object block) {
        lambda = new ComposableLambdaImpl(key, tracked, block);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return lambda.invoke(scope, (Composer) composer, ((Number) changed).intValue());
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        return lambda.invoke(scope, index, (Composer) composer, ((Number) changed).intValue());
    }
}
