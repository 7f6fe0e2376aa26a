package app.features.events;

/**
 * Only the placeholder wrapper is kept, in contentLambda. The three preview wrappers are built
 * once at class load and not stored.
 */
public abstract class PreviewComposables {
    public static final L0.g_2 contentLambda;

    static {
        PlaceholderContent placeholderContent = PlaceholderContent.INSTANCE;
        contentLambda = new L0.g_2(false, 1386372143, placeholderContent);
        PreviewStateContent previewEmpty = PreviewStateContent.PREVIEW_EMPTY;
        new L0.g_2(false, -1059166332, previewEmpty);
        PreviewStateContent previewLoaded = PreviewStateContent.PREVIEW_LOADED;
        new L0.g_2(false, 508194579, previewLoaded);
        PreviewStateContent previewError = PreviewStateContent.PREVIEW_ERROR;
        new L0.g_2(false, 929545848, previewError);
    }
}
