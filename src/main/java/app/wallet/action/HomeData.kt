/*
 * Home state pairing a profile load result with the latest transactions data.
 */
package app.wallet.action

import app.convert.state.ConvertState
import app.transactions.LatestTransactionsData

data class HomeData(
    val profileDataResult: ConvertState,
    val latestTransactionData: LatestTransactionsData,
) : HomeState
