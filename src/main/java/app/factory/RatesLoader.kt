/*
 * Loads the current BTC rate for the invoice view model and publishes it as the fiat amount state.
 * load first marks that state as loading. It then waits for the first Rates value from a RatesFlow
 * that runs on the IO dispatcher through the view model's stateStore. Finally it writes either a
 * success or an error result.
 */
package app.factory

import app.convert.state.DownloadLoading
import app.convert.state.ErrorResult
import app.convert.state.SuccessResult
import app.domain.rate.Rates
import app.rates.RatesFlow
import app.flow.FlowCreator
import java.math.BigDecimal
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import lightning.CurrencyCode
import timber.log.Timber

class RatesLoader(
    private val viewModel: LightningInvoiceViewModel
) {

    suspend fun load() {
        viewModel.fiatAmountState.value = DownloadLoading

        try {
            val service = viewModel.ratesService

            val ratesFlow = RatesFlow(service, CurrencyCode.BTC.name)

            // first() suspends until one value arrives; an empty flow throws
            // NoSuchElementException and a non-Rates value throws ClassCastException, and both end
            // in the error branch.
            val rates = viewModel.stateStore.track(
                FlowCreator.wrap(ratesFlow).flowOn(Dispatchers.IO)
            ).first() as Rates

            viewModel.fiatAmountState.value =
                SuccessResult(data = BigDecimal.valueOf(rates.current))
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the caller's coroutine does not turn into an ErrorResult
            // and a SpotPricing effect.
            throw e
        } catch (e: Exception) {
            Timber.w(e, "Failed to load rates")
            viewModel.fiatAmountState.value = ErrorResult(e)
            viewModel.handleEffect(SpotPricing.INSTANCE)
        }
    }
}
