/*
 * Wraps the text and icon modes of CryptoAddressLambda in two shared ComposableLambdas, each
 * created once at class load with its own numeric key.
 */
package app.selriro.ui;

import app.composelambda.ComposableLambda;

public abstract class CryptoLambdaHolder {

    public static final ComposableLambda textComposable = new ComposableLambda(false, 913876271, CryptoAddressLambda.textLambda);
    public static final ComposableLambda iconComposable = new ComposableLambda(false, 1478115584, CryptoAddressLambda.iconLambda);
}
