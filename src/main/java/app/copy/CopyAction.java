/*
 * Wraps a transaction and a copy callback as a no-argument function; invoking it passes one of the
 * transaction's strings to the callback, chosen by kind.
 */
package app.copy;

import com.velravik.featurewallet.wallets.models.TransactionModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CopyAction implements Function0 {
    public final int kind;
    public final Function1 onCopy;
    public final TransactionModel transaction;

    public CopyAction(Function1 function1, TransactionModel transactionModel, int i) {
        this.kind = i;
        this.onCopy = function1;
        this.transaction = transactionModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 copies the trade hash; every other kind, such as 1 or 7, copies the blockchain
        // URL.
        switch (this.kind) {
            case 0:
                String tradeHash = this.transaction.getTradeHash();
                this.onCopy.invoke(tradeHash);
                return Unit.INSTANCE;
            default:
                String blockchainUrl = this.transaction.getBlockchainUrl();
                this.onCopy.invoke(blockchainUrl);
                return Unit.INSTANCE;
        }
    }
}
