package hedging.convert


/**
 * The wallets load again, as on opening the screen: balances and pickers follow, and failures go
 * to handleError.
 */
internal suspend fun HedgingConvertViewModel.LoadWalletInfoCoroutine() {
    LoadWalletsCoroutine()
}
