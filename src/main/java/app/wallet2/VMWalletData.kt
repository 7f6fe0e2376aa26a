/*
 * The wallet rows and whether their balances show, diffed into the list.
 */
package app.wallet2

import com.velravik.domain.features.wallet.models.WalletModel as Wallet

public data class VMWalletData(
    val list: List<Wallet>,
    val isBalanceVisible: Boolean
)
