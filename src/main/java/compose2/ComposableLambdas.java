package compose2;

import L0.g_2;

public abstract class ComposableLambdas {
    public static final g_2 primaryLambda;
    static {

        // Runs once at class initialization and reuses the shared LayoutContentLambda instance.
        LayoutContentLambda layoutContent = LayoutContentLambda.INSTANCE;
        primaryLambda = new g_2(false, 1045559705, layoutContent);
        ToolbarLambda toolbar = ToolbarLambda.INSTANCE;
        new g_2(false, 2083533286, toolbar);

    }
}
