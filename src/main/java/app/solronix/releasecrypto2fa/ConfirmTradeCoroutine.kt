/*
 * Runs the crypto release for args.tradeId with the given token. It first marks verificationResult
 * as DownloadLoading and sends RELEASE_STARTED, then collects the wrapped releaseCrypto flow on
 * Dispatchers.IO. Any throwable goes to handleError.
 */
package app.solronix.releasecrypto2fa

import app.convert.state.DownloadLoading
import app.flow.asResultFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn

private suspend fun ConfirmTradeCoroutine(
    viewModel: ReleaseCrypto2FaViewModel,
    token: String
) {
    viewModel.verificationResult.value = DownloadLoading
    viewModel.sendEffect(ScreenAction.RELEASE_STARTED)
    try {
        val useCase = viewModel.releaseCryptoUseCase
        val tradeId = viewModel.args.tradeId
        val call = viewModel.flowWrapper.wrap(
            useCase.repository.releaseCrypto(tradeId, token)
                .asResultFlow()
                .flowOn(Dispatchers.IO)
        )
        call.collect()
    } catch (e: Throwable) {
        viewModel.handleError(e)
        // Returning here skips DoneAction, so DoneAction follows only a completed release.
        return
    }
    try {
        viewModel.sendEffect(DoneAction)
    } catch (e: Throwable) {
        viewModel.handleError(e)
    }
}
