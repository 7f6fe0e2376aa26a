/*
 * Empty abstract base extended by ErrorState, IdleState, LightningEmptyState, LoadingState and
 * SuccessState.
 */
package app.wallet2;

public abstract class WalletUiState {}
