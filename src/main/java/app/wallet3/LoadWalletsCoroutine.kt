package app.wallet3

import app.wallet3.WalletViewModel as SelectWalletViewModel
import app.events.collectAsync
import app.wallet3.WalletViewModel
import kotlinx.coroutines.flow.zip

suspend fun SelectWalletViewModel.loadWallets() {
  loadingLive.value = true
  val wallets = walletService.api.wallets()
  val currencies = currencyService.api.currencies()
  // zip emits only when both flows have produced a value and stops when either one completes.
  collectAsync(
          currencies.zip(wallets) { currencies, model ->
            WalletViewModel.VMWalletData(model, currencies)
          },
          ::onWalletsResponseSuccess,
  ) { error -> onWalletsResponseError(error) }
  // Reset only after collectAsync returns, whether the data arrived or the error handler ran.
  loadingLive.value = false
}
