/*
 * Exposes five shared, untracked ComposableLambdaImpl wrappers, each pairing a fixed key with a
 * PreviewScreens block, and builds one more in the static initializer. Field initializers run
 * before that static block.
 */
package app.previews;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class StyleTokens {
    /**
     * The false argument marks the wrapper untracked, and the int is its fixed composition key.
     */
    public static final ComposableLambdaImpl bodyStyle =
        new androidx.compose.runtime.internal.ComposableLambdaImpl(2140218193, false, PreviewScreens.blankPreview);

    public static final ComposableLambdaImpl titleStyle =
        new androidx.compose.runtime.internal.ComposableLambdaImpl(1218819157, false, PreviewScreens.menuButtonPreview);

    public static final ComposableLambdaImpl captionStyle =
        new androidx.compose.runtime.internal.ComposableLambdaImpl(1065046102, false, PreviewScreens.textPreview);

    public static final ComposableLambdaImpl labelStyle =
        new androidx.compose.runtime.internal.ComposableLambdaImpl(-741592002, false, PreviewScreens.menuButtonAltPreview);

    public static final ComposableLambdaImpl overlineStyle =
        new androidx.compose.runtime.internal.ComposableLambdaImpl(1806357503, false, PreviewScreens.sectionsPreview);

    static {
        // built but not kept in a field
        new androidx.compose.runtime.internal.ComposableLambdaImpl(906392406, false, PreviewScreens.iconAltPreview);
    }
}
