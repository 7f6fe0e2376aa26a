package app.feedback.viewmodel

import app.currency.SourceHolderC
import app.domain.model.WalletAddressDomainModel
import app.wallet.fetch.walletAddressFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

/** The receive address of the currency on the chain, created by the backend on first request. */
fun SourceHolderC.loadFeedbackParamsFlow(currencyCode: String?, blockchainId: Long?): Flow<WalletAddressDomainModel> =
    flow { walletAddressFlow(source, currencyCode, blockchainId) }

/** Hands each value to updateState; a failure of the flow goes to error instead. */
suspend fun <T> Flow<T>.collectState(updateState: suspend (T) -> Unit, error: suspend (Throwable) -> Unit) {
    catch { error(it) }.collect { updateState(it) }
}

@Suppress("UNCHECKED_CAST")
fun FeedbackViewModel.updateStateCoroutine(): suspend (WalletAddressDomainModel) -> Unit =
    UpdateStateCoroutine(this, null) as suspend (WalletAddressDomainModel) -> Unit

@Suppress("UNCHECKED_CAST")
fun FeedbackViewModel.handleErrorCoroutine(): suspend (Throwable) -> Unit =
    HandleErrorCoroutine(this, null) as suspend (Throwable) -> Unit
