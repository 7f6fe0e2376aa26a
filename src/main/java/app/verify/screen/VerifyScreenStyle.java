package app.verify.screen;

import compose.runtime.internal.ComposableLambda;

public abstract class VerifyScreenStyle {
    public static final ComposableLambda screenStyle;

    static {
        VerifyScreenContent verifyScreenContent = VerifyScreenContent.instance;

        // Built once from the shared content singleton and reused by every caller.
        screenStyle = new ComposableLambda(false,  1239024498, verifyScreenContent);
    }
}
