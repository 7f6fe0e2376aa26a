/*
 * Creates a composable lambda around PlaceholderContent once, when the class loads, and keeps it
 * in contentLambda. TransactionListContent adds that lambda as the loading row for lightning
 * groups. The same construction is done for the three PreviewStateContent instances.
 */
package app.features.events;

public abstract class PreviewComposables {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl contentLambda;

    static {
        PlaceholderContent placeholderContent = PlaceholderContent.INSTANCE;
        contentLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(1386372143, false, placeholderContent);
        PreviewStateContent previewEmpty = PreviewStateContent.PREVIEW_EMPTY;
        new androidx.compose.runtime.internal.ComposableLambdaImpl(-1059166332, false, previewEmpty);
        PreviewStateContent previewLoaded = PreviewStateContent.PREVIEW_LOADED;
        new androidx.compose.runtime.internal.ComposableLambdaImpl(508194579, false, previewLoaded);
        PreviewStateContent previewError = PreviewStateContent.PREVIEW_ERROR;
        new androidx.compose.runtime.internal.ComposableLambdaImpl(929545848, false, previewError);
    }
}
