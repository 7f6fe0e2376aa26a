/*
 * Holds one ComposableLambda, built from StateLambdas.preview when the class loads, with a fixed
 * key and the tracked flag false.
 */
package app.uistate;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PreviewStates {
    public static final ComposableLambda defaultState;

    static {
        StateLambdas previewLambda = StateLambdas.preview;
        defaultState = ComposableLambdaKt.composableLambdaInstance(1936061632, false, previewLambda);
    }
}
