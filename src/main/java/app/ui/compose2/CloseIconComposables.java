/*
 * Holds one composable lambda, created once in the static initializer, that wraps
 * CloseIconContent.
 */
package app.ui.compose2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class CloseIconComposables {
    public static final ComposableLambdaImpl closeIconComposable;

    static {
        CloseIconContent content = CloseIconContent.INSTANCE;
        closeIconComposable = new androidx.compose.runtime.internal.ComposableLambdaImpl(232224229, false, content);
    }
}
