package app.previews;

import composable.ComposableLambda;

public abstract class ComposableLambdaRegistry {
    public static final ComposableLambda primaryLambda;
    public static final ComposableLambda secondaryLambda;

    static {
        ComposableLambdaFactory emptyContentLambda = ComposableLambdaFactory.emptyContentLambda;
        // Reading emptyContentLambda first initialises ComposableLambdaFactory, so its shared
        // empty body exists before it is wrapped here.
        primaryLambda = new ComposableLambda(false, -1371426830, emptyContentLambda);

        PreviewScreens iconPreview = PreviewScreens.iconPreview;
        secondaryLambda = new ComposableLambda(false, 1848040082, iconPreview);

        PreviewScreens appBarPreview = PreviewScreens.appBarPreview;
        new ComposableLambda(false, -493278016, appBarPreview);
    }
}
