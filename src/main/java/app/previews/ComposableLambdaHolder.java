/*
 * Creates, once at class load, a static composable lambda around PreviewScreens.scaffoldPreview
 * with a fixed key and tracking off.
 */
package app.previews;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ComposableLambdaHolder {
    public static final ComposableLambda scaffoldPreviewLambda;

    static {
        kotlin.jvm.functions.Function2 scaffoldPreview = PreviewScreens.scaffoldPreview;
        scaffoldPreviewLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(1093494713, false, scaffoldPreview);
    }
}
