/*
 * Wallet data state pairing a balance result with the latest transactions data.
 */
package app.kyc.actions

import app.convert.state.ConvertState
import app.transactions.LatestTransactionsData

data class Data(
    val balanceResult: ConvertState,
    val latestTransactions: LatestTransactionsData,
) : WalletDataState2
