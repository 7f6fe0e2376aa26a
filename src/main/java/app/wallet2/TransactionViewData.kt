/*
 * The transaction rows, a flag for the blank placeholder and whether amounts are shown.
 */
package app.wallet2

import com.velravik.featurewallet.wallets.models.TransactionModel as Item

public data class TransactionViewData(
    val list: List<Item>,
    val isEmpty: Boolean = false,
    val isBalanceVisible: Boolean = true
)
