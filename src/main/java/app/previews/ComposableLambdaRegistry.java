/*
 * Builds static composable lambdas at class load, each wrapping a preview body or the shared empty
 * content body with its own fixed key and tracking off.
 */
package app.previews;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ComposableLambdaRegistry {
    public static final ComposableLambda primaryLambda;
    public static final ComposableLambda secondaryLambda;

    static {
        ComposableLambdaFactory emptyContentLambda = ComposableLambdaFactory.emptyContentLambda;
        // Reading this static initializes ComposableLambdaFactory first, so primaryLambda wraps an
        // already-built empty body.
        primaryLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1371426830, false, emptyContentLambda);

        kotlin.jvm.functions.Function2 iconPreview = PreviewScreens.iconPreview;
        secondaryLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(1848040082, false, iconPreview);

        kotlin.jvm.functions.Function2 appBarPreview = PreviewScreens.appBarPreview;
        new androidx.compose.runtime.internal.ComposableLambdaImpl(-493278016, false, appBarPreview);
    }
}
