/*
 * Holds one shared, untracked composable lambda that wraps ScreenHeaderContent.INSTANCE under a
 * fixed key.
 */
package ui.compose;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class DialogComposables {
    public static final ComposableLambdaImpl dialogLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-565103176, false, ScreenHeaderContent.INSTANCE);
}
