/*
 * Stateless WalletUiState subclass, referenced through its static instance field.
 */
package app.wallet2;

public final class IdleState extends WalletUiState {

    public static final IdleState instance = new IdleState();
}
