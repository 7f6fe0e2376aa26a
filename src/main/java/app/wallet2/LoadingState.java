/*
 * Stateless WalletUiState subclass, used through its static shared instance.
 */
package app.wallet2;

public final class LoadingState extends WalletUiState {
    public static final LoadingState instance = new LoadingState();
}
