package app.previews;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Built once, when the class is first initialized.
 */
public abstract class ElevationTokens {
    public static final ComposableLambdaImpl elevationDefault = new androidx.compose.runtime.internal.ComposableLambdaImpl(-524574600, false, PreviewScreens.iconAltPreview3);
}
