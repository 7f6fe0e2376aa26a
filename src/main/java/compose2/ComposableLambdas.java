/*
 * Builds two ComposableLambdaImpl wrappers once, at class load, from the shared
 * LayoutContentLambda and ToolbarLambda instances; only the first is stored, in primaryLambda.
 */
package compose2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableLambdas {
    public static final ComposableLambdaImpl primaryLambda;
    static {

        LayoutContentLambda layoutContent = LayoutContentLambda.INSTANCE;
        primaryLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(1045559705, false, layoutContent);
        ToolbarLambda toolbar = ToolbarLambda.INSTANCE;
        new androidx.compose.runtime.internal.ComposableLambdaImpl(2083533286, false, toolbar);

    }
}
