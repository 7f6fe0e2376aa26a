package app.uistate;

import composelambda.ComposableLambda;

/**
 * Each lambda is wrapped once at class load and then shared by every caller through these fields.
 */
public abstract class MessageStates {
    public static final ComposableLambda firstState;
    public static final ComposableLambda secondState;

    static {
        StateLambdas firstLambda = StateLambdas.first;
        firstState = new ComposableLambda(false, 1289740108, firstLambda);
        StateLambdas secondLambda = StateLambdas.second;
        secondState = new ComposableLambda(false, -1544761246, secondLambda);
        StateLambdas thirdLambda = StateLambdas.third;
        new ComposableLambda(false, 727688682, thirdLambda);
    }
}
