/*
 * Builds a wallet TransactionModel from a domain transaction item in one static call that keeps no
 * state between calls.
 */
package app.wallet.trade;

import app.domain.model.TransactionItemDomainModel;
import app.domain.model.TransactionType2;

import app.ui4.TelteRexComposablesKt;

import com.velravik.domain.features.wallet.CryptoCurrency;
import com.velravik.featurewallet.wallets.models.TransactionModel;

import java.util.concurrent.TimeUnit;

/**
 * Converts a TransactionItemDomainModel into the wallet's TransactionModel. It copies every field across and
 * rewrites only the time and the type.
 */
public final class TransactionModelMapper {

    /**
     * A null forceType keeps the item's own type; any other value replaces it.
     */
    public static TransactionModel toTransactionModel(TransactionItemDomainModel transactionItem, TransactionType2 forceType) {
        // The item's timestamp is in seconds and the model's in milliseconds, so 90 becomes 90000;
        // TimeUnit saturates at Long.MAX_VALUE or MIN_VALUE instead of overflowing.
        long millis = TimeUnit.SECONDS.toMillis(transactionItem.getTimestamp());
        if (forceType == null) {
            forceType = transactionItem.getType();
        }
        // Arguments follow the TransactionModel constructor's order; the fiat network fee goes
        // through formatWithTwoDecimals with CryptoCurrency.UNKNOWN, and the remaining values
        // besides time and type are passed as read.
        return new TransactionModel(
                millis,
                transactionItem.getConfirms(),
                transactionItem.getConfirmsTotal(),
                transactionItem.note,
                transactionItem.userNote,
                forceType,
                transactionItem.getAddress(),
                transactionItem.transactionHash,
                transactionItem.getBlockchainUrl(),
                transactionItem.getUserName(),
                transactionItem.getTradeHash(),
                transactionItem.networkFee,
                TelteRexComposablesKt.formatWithTwoDecimals(transactionItem.getFiatNetworkFee(), CryptoCurrency.UNKNOWN),
                transactionItem.getFiatCurrencyCode(),
                transactionItem.getCryptoCurrencyCode(),
                transactionItem.isPending(),
                transactionItem.getCryptoAmount(),
                transactionItem.cryptoAmountNoFee,
                transactionItem.fiatValue,
                transactionItem.fiatValueNoFee
        );
    }
}
