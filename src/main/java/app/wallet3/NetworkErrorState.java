package app.wallet3;

/**
 * Singleton error value for a network exception while the wallets load.
 */
public final class NetworkErrorState extends WalletViewModel.ViewEffect {
    public static final NetworkErrorState INSTANCE = new NetworkErrorState();
}
