package hedging.convert

import com.velravik.featurewallet.wallets.wallets.WalletViewModel
import kotlinx.coroutines.flow.combine

/**
 * combine emits only after both flows have emitted once. After that it re-emits whenever either
 * flow changes, pairing the latest balance with the latest wallets.
 */
internal suspend fun HedgingConvertViewModel.LoadWalletsCoroutine() {
    collectState(
        combine(
            dataDelegate.repository.balanceFlow(),
            viewModelFactory.walletSDKListener.loadWallets(),
        ) { first, second ->
            WalletViewModel.VMWalletData(first, second)
        },
        onSuccess = this::onWalletsResponseSuccess,
        onError = { handleError(it) },
    )
}
