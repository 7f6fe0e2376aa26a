package app.compose.content;

public abstract class ComposableStubs {
    /**
     * Set once in the static block and shared by every caller. It is the only wrapper this class
     * keeps a reference to.
     */
    public static final L0.g_2 CachedComposable;

    static {
        SpacedContent spacedContent = SpacedContent.INSTANCE;
        CachedComposable = new L0.g_2(false, -1771025015, spacedContent);
        // The preview lambdas are wrapped but not kept.
        PreviewHost loadingPreview = PreviewHost.LoadingPreview;
        new L0.g_2(false, -209101167, loadingPreview);
        PreviewHost emptyPreview = PreviewHost.EmptyPreview;
        new L0.g_2(false, -573579744, emptyPreview);
        PreviewHost errorPreview = PreviewHost.ErrorPreview;
        new L0.g_2(false, -1386095291, errorPreview);
    }
}
