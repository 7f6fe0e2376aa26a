package app.wallet.trade

import com.velravik.featurewallet.wallets.models.TransactionModel

/**
 * List row pairing a transaction with its position index.
 */
data class TransactionDetail(
    val transaction: TransactionModel,
    val index: Int,
) : TransactionListItem()
