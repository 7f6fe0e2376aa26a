/*
 * Loads the receive address for a currency and optional blockchain, raising the loading flag
 * before the collection starts and clearing it after.
 */
package app.feedback.viewmodel

import app.blockchain.BlockchainType
import app.feedback.viewmodel.FeedbackViewModel as WalletReceiveAddressViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

suspend fun WalletReceiveAddressViewModel.loadWalletAddressCoroutine(
    currencyCode: String?,
    walletId: BlockchainType?
) {
    loadingLiveData.value = true
    val loadFeedbackParamsFlow = navigator.loadFeedbackParamsFlow(
        currencyCode,
        walletId?.id
    ).flowOn(Dispatchers.IO)
    loadFeedbackParamsFlow.collectState(
        updateState = updateStateCoroutine(),
        error = handleErrorCoroutine()
    )
    loadingLiveData.value = false
}
