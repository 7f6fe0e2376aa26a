package hedging.convert

import com.velravik.featurewallet.wallets.models.toWalletModel

/**
 * Loads the user's wallets (their balances, with the fiat currencies to name them by) for the
 * currency pickers and the balance summary; failures go to handleError.
 */
internal suspend fun HedgingConvertViewModel.LoadWalletsCoroutine() {
    collectState(
        sourceHolder.source.observe(),
        onSuccess = { data ->
            val currencies = tokenHolder.key.getFiatCurrencies()
            wallets = data.wallets.map { toWalletModel(it, currencies) }
            updateBalances()
        },
        onError = { handleError(it) },
    )
}
