/*
 * Stateless WalletUiState; WalletEventHandler posts its instance when a LightningItem is tapped.
 */
package app.wallet2;

public final class LightningEmptyState extends WalletUiState {

    public static final LightningEmptyState instance = new LightningEmptyState();
}
