package app.trade.stepper;

import L0.g_2;

/**
 * Each field wraps one shared, stateless instance, so all three are built once when the class
 * loads.
 */
public abstract class ComposeLambdaHolder {

    public static final g_2 firstLambda;
    public static final g_2 secondLambda;
    public static final g_2 thirdLambda;

    static {
        ScreenContentLambda zeroInstance = ScreenContentLambda.zeroInstance;
        // The integer arguments are fixed per holder and must stay unchanged between runs.
        firstLambda = new g_2(false, 1887049147, zeroInstance);

        FillWidthLambda instance = FillWidthLambda.instance;
        secondLambda = new g_2(false, -683871319, instance);

        ScreenContentLambda oneInstance = ScreenContentLambda.oneInstance;
        thirdLambda = new g_2(false, -94021559, oneInstance);
    }

}
