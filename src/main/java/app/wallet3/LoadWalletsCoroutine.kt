package app.wallet3

import app.wallet3.WalletViewModel as SelectWalletViewModel
import com.velravik.featurewallet.wallets.models.toWalletModel
import kotlinx.coroutines.CoroutineScope
import app.wallet3.WalletViewModel
import kotlinx.coroutines.flow.zip

suspend fun SelectWalletViewModel.loadWallets() {
  loadingLive.value = true
  val wallets = walletService.source.observe()
  val currencies = currencyService.key.getCryptoCurrencies()
  // zip emits only when both flows have produced a value and stops when either one completes.
  collectState(
          currencies.zip(wallets) { currencies, model ->
            WalletViewModel.VMWalletData(model.wallets.map { toWalletModel(it, currencies) }, resolver.isBalanceVisible)
          },
          ::onWalletsResponseSuccess,
          { error -> onWalletsResponseError(error) },
  )
  // Reset only after collectState returns, whether the data arrived or the error handler ran.
  loadingLive.value = false
}

/** The view model's first load, launched from its constructor. */
class LoadWalletsCoroutine(
  private val viewModel: SelectWalletViewModel,
  @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = viewModel.loadWallets()
}
