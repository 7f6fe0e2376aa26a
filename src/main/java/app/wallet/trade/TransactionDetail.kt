/*
 * List item pairing a transaction with its index, both exposed as plain fields.
 */
package app.wallet.trade

import com.velravik.featurewallet.wallets.models.TransactionModel

data class TransactionDetail(
    @JvmField val transaction: TransactionModel,
    @JvmField val index: Int,
) : TransactionListItem()
