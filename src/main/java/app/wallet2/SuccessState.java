/*
 * Stateless WalletUiState subclass, referenced through its static instance field.
 */
package app.wallet2;

public final class SuccessState extends WalletUiState {

    public static final SuccessState instance = new SuccessState();
}
