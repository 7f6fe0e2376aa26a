package app.uistate;

import composelambda.ComposableLambda;

/**
 * Holds one shared composable lambda, created once when the class loads.
 */
public abstract class PreviewStates {
    public static final ComposableLambda defaultState;

    static {
        StateLambdas previewLambda = StateLambdas.preview;
        defaultState = new ComposableLambda(false, 1936061632, previewLambda);
    }
}
