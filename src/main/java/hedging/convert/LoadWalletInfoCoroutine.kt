package hedging.convert


/**
 * Wallets from the SDK listener go to setWalletInfo, and failures go to handleError.
 */
internal suspend fun HedgingConvertViewModel.LoadWalletInfoCoroutine() {
    collectState(
        viewModelFactory.walletSDKListener.loadWallets(),
        onSuccess = this::setWalletInfo,
        onError = this::handleError,
    )
}
