package app.previews;

import composable.ComposableLambda;

/**
 * scaffoldPreviewLambda is created once during class initialisation and shared by every reader.
 */
public abstract class ComposableLambdaHolder {
    public static final ComposableLambda scaffoldPreviewLambda;

    static {
        PreviewScreens scaffoldPreview = PreviewScreens.scaffoldPreview;
        scaffoldPreviewLambda = new ComposableLambda(false, 1093494713, scaffoldPreview);
    }
}
