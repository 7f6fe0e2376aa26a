/*
 * Builds six untracked ComposableLambdaImpl wrappers in the static initializer, keeping four in
 * final fields. Each wraps a block from PreviewScreens or ComposableLambdaFactory under a fixed
 * key.
 */
package app.previews;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class SpacingTokens {
    public static final ComposableLambdaImpl spacingSmall;
    public static final ComposableLambdaImpl spacingMedium;
    public static final ComposableLambdaImpl spacingLarge;
    public static final ComposableLambdaImpl spacingXLarge;

    static {
        // built but not kept in a field
        new androidx.compose.runtime.internal.ComposableLambdaImpl(-414249282, false, PreviewScreens.blankPreview2);

        // Each blank final field must be assigned exactly once in this block, which runs in source
        // order on first use of the class.
        spacingSmall = new androidx.compose.runtime.internal.ComposableLambdaImpl(1939612389, false, ComposableLambdaFactory.emptyRowLambda);

        spacingMedium = new androidx.compose.runtime.internal.ComposableLambdaImpl(757352017, false, PreviewScreens.blankPreview3);

        spacingLarge = new androidx.compose.runtime.internal.ComposableLambdaImpl(1887729559, false, ComposableLambdaFactory.emptyColumnLambda);

        spacingXLarge = new androidx.compose.runtime.internal.ComposableLambdaImpl(270418859, false, PreviewScreens.blankPreview4);

        // built but not kept in a field
        new androidx.compose.runtime.internal.ComposableLambdaImpl(527885388, false, PreviewScreens.blankPreview5);
    }
}
