/*
 * Wraps three draw lambdas in ComposableLambdaImpl objects once, at class load, so callers share
 * them instead of building new ones on each composition.
 */
package app.trade.stepper;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposeLambdaHolder {

    public static final ComposableLambdaImpl firstLambda;
    public static final ComposableLambdaImpl secondLambda;
    public static final ComposableLambdaImpl thirdLambda;

    static {
        ScreenContentLambda zeroInstance = ScreenContentLambda.zeroInstance;
        // Each wrapper gets its own integer key, and the false argument marks it as not tracked.
        firstLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(1887049147, false, zeroInstance);

        FillWidthLambda instance = FillWidthLambda.instance;
        secondLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-683871319, false, instance);

        ScreenContentLambda oneInstance = ScreenContentLambda.oneInstance;
        thirdLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-94021559, false, oneInstance);
    }

}
