package ui.wallet.compose;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class WalletComposables {
    /**
     * Single static instance wrapping CardContentLambda.INSTANCE, created at class load.
     */
    public static final ComposableLambdaImpl walletLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(972299646, false, CardContentLambda.INSTANCE);
}
