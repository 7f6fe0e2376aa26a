/*
 * Stateless WalletUiState subclass, used through its static shared instance.
 */
package app.wallet2;

public final class ErrorState extends WalletUiState {

    public static final ErrorState instance = new ErrorState();
}
