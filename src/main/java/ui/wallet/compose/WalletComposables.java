package ui.wallet.compose;

import L0.g_2;

public abstract class WalletComposables {
    /**
     * Single static instance wrapping CardContentLambda.INSTANCE, created at class load.
     */
    public static final g_2 walletLambda = new g_2(false, 972299646, CardContentLambda.INSTANCE);
}
