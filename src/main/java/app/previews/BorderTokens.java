package app.previews;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Built once, when the class is first initialized.
 */
public abstract class BorderTokens {
    public static final ComposableLambdaImpl borderDefault = new androidx.compose.runtime.internal.ComposableLambdaImpl(1887231937, false, ComposableLambdaFactory.emptyScopeLambda);
}
