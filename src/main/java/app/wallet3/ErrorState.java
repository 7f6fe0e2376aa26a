/*
 * A shared error effect of the wallet sheet, posted for every non-network failure.
 */
package app.wallet3;

public final class ErrorState extends WalletViewModel.ViewEffect {

    public static final ErrorState INSTANCE = new ErrorState();
}
