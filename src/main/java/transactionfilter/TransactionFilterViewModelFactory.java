package transactionfilter;

import app.solronix.releasecrypto2fa.InviteModule;

/**
 * The transaction filter's view model providers (read back by InviteModule's positions: the
 * auth-error handler, the wallet source, the time zone, the error cache, the invoice tracker, the
 * balance store and the error handler's registry), handed to the transactions list.
 */
public final class TransactionFilterViewModelFactory {
    public final InviteModule module;

    public TransactionFilterViewModelFactory(InviteModule module) {
        this.module = module;
    }
}
