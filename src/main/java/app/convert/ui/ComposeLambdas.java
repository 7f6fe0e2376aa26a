package app.convert.ui;

import L0.g_2;

public abstract class ComposeLambdas {

    /**
     * Built once at class load and shared; wraps ShimmerPlaceholderContent.Content.
     */
    public static final g_2 defaultLambda;

    static {
        defaultLambda = new g_2(false, -1738563324, ShimmerPlaceholderContent.Content);
        new g_2(false, -1272613574, ShimmerPlaceholderContent.Preview);
    }
}
