/*
 * Runs one crypto conversion for the view model. It marks the result in progress, reads the pair,
 * amounts and rate, calls the convert use case, and collects its decorated flow on IO. When the
 * flow completes, it stores success and sends a success effect. On failure, it stores the error
 * and maps the known exception types to an effect.
 */
package com.velravik.features.convert.convert

import com.velravik.data.exceptions.HedgingOrderFailedException
import com.velravik.data.exceptions.VelravikApiException
import com.velravik.data.exceptions.VelravikNetworkException
import com.velravik.features.convert.success.models.ConvertSuccessArgs
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import app.ui4.normalizeAmount as formatCryptoAmount
import app.convert.state.ErrorResult
import result.InProgressResult
import app.convert.state.SuccessResult
import timber.log.Timber

class ConvertCryptoSuspend(private val viewModel: ConvertViewModel) {

    suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        viewModel.convertResult.value = InProgressResult
        // These values are read once before the request, so the success effect carries them rather
        // than any later edits to the fields.
        val fromCurrency = viewModel.fromCrypto.value
        val amount = viewModel.fromAmount.value.amount.text
        val toCurrency = viewModel.toCrypto.value
        val toAmount = viewModel.toAmount.value.amount.text
        val rate = viewModel.exchangeRate.value.rate

        try {
            val request = viewModel.convertCryptoUseCase(
                fromCurrency.toString(),
                toCurrency.toString(),
                formatCryptoAmount(amount, fromCurrency, 1),
                viewModel.quote?.id ?: "",
                viewModel.otpChallengeProvider.get()
            )
            // collect() with no body suspends until the request flow completes or throws, and only
            // then is success recorded.
            viewModel.flowDecorator.decorateAction(request.flowOn(Dispatchers.IO)).collect()
            viewModel.convertResult.value = SuccessResult(Unit)
            viewModel.handleEffect(
                Success(ConvertSuccessArgs(fromCurrency, amount, toCurrency, toAmount, rate))
            )
        } catch (e: CancellationException) {
            // Cancelled: end quietly
        } catch (t: Throwable) {
            viewModel.convertResult.value = ErrorResult(t)
            Timber.d(t, "Convert crypto error")
            // An exception outside the three listed types returns with no effect, leaving only the
            // stored error. A hedging failure with a null message falls back to ConvertFailed.
            val action = when (t) {
                is HedgingOrderFailedException -> t.message?.let { Message(it) } ?: ConvertFailed
                is VelravikNetworkException -> FragmentComponent
                is VelravikApiException -> ConvertFailed
                else -> return
            }
            viewModel.handleEffect(action)
        }
    }
}
