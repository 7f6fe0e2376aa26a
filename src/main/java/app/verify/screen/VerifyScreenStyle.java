/*
 * Wraps the single VerifyScreenContent instance in a Compose lambda, built once at class load and
 * not tracked.
 */
package app.verify.screen;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class VerifyScreenStyle {
    public static final ComposableLambda screenStyle;

    static {
        VerifyScreenContent verifyScreenContent = VerifyScreenContent.instance;

        screenStyle = new androidx.compose.runtime.internal.ComposableLambdaImpl(1239024498, false, verifyScreenContent);
    }
}
