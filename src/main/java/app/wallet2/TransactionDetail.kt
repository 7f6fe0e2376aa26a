/*
 * A view effect that shows this transaction in a details dialog.
 */
package app.wallet2

import com.velravik.featurewallet.wallets.models.TransactionModel

public data class TransactionDetail(
    val transactionModel: TransactionModel
) : WalletUiState()
