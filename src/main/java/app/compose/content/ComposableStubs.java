/*
 * Builds the composable lambda wrappers for the spaced placeholder item and for the three preview
 * screens once, when the class loads. Only the placeholder wrapper is stored, in CachedComposable.
 */
package app.compose.content;

public abstract class ComposableStubs {
    /**
     * Shared by every user, so the SpacedContent block is wrapped only once per class load.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl CachedComposable;

    static {
        SpacedContent spacedContent = SpacedContent.INSTANCE;
        CachedComposable = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1771025015, false, spacedContent);
        // The preview lambdas are wrapped but not kept.
        PreviewHost loadingPreview = PreviewHost.LoadingPreview;
        new androidx.compose.runtime.internal.ComposableLambdaImpl(-209101167, false, loadingPreview);
        PreviewHost emptyPreview = PreviewHost.EmptyPreview;
        new androidx.compose.runtime.internal.ComposableLambdaImpl(-573579744, false, emptyPreview);
        PreviewHost errorPreview = PreviewHost.ErrorPreview;
        new androidx.compose.runtime.internal.ComposableLambdaImpl(-1386095291, false, errorPreview);
    }
}
