/*
 * Builds ComposableLambda instances from StateLambdas when the class loads, each with a fixed
 * integer key and the tracked flag false. Two of them are exposed as firstState and secondState.
 */
package app.uistate;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class MessageStates {
    public static final ComposableLambda firstState;
    public static final ComposableLambda secondState;

    static {
        StateLambdas firstLambda = StateLambdas.first;
        // composableLambdaInstance takes a key, a tracked flag and the block. Each instance here
        // gets its own constant key.
        firstState = ComposableLambdaKt.composableLambdaInstance(1289740108, false, firstLambda);
        StateLambdas secondLambda = StateLambdas.second;
        secondState = ComposableLambdaKt.composableLambdaInstance(-1544761246, false, secondLambda);
        StateLambdas thirdLambda = StateLambdas.third;
        ComposableLambdaKt.composableLambdaInstance(727688682, false, thirdLambda);
    }
}
