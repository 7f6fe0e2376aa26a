/*
 * Holds one shared ComposableLambda, built when the class loads, around the centered column
 * content.
 */
package app.auth.twofa;

import app.composelambda.ComposableLambda;

public abstract class TwoFactorLambdaHolder {

    public static final ComposableLambda lambdaInstance = new ComposableLambda(false, 1275069661, CenteredColumnContentKt.getCenteredColumnContent());
}
