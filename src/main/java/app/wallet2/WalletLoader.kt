/*
 * Restarts the wallet, transaction and crypto-currency sources on every viewEffects emission, with
 * flatMapLatest cancelling the previous round. Their latest results are merged into WalletData for
 * handleSuccess or handleError.
 */
package app.wallet2

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onStart

@OptIn(ExperimentalCoroutinesApi::class)
internal suspend fun WalletViewModel.loadWallet() =
    viewEffects
        .flatMapLatest {
            // Each source opens with a null success because combine waits until all three have
            // emitted; the first WalletData therefore arrives at once with every value null.
            val walletInteractor = walletData()
                .onStart { emit(Result.success<Any?>(null)) }
            val transactions = transactions()
                .onStart { emit(Result.success<Any?>(null)) }
            val cryptoInteractor = cryptoInteractor()
                .onStart { emit(Result.success<Any?>(null)) }

            combine(
                walletInteractor,
                transactions,
                cryptoInteractor,
            ) { walletData, transactions, crypto ->
                WalletData(
                    walletData = walletData,
                    transactions = transactions,
                    crypto = crypto,
                    isBalanceVisible = balanceVisible,
                )
            }
        }.collectState(
            onSuccess = ::handleSuccess,
            onError = ::handleError,
            setLoader = balanceVisible,
        )
