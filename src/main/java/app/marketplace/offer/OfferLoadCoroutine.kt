/*
 * Loads everything the offer screen needs into one OfferData. The offer details come from an
 * OfferDetailsFlow run on Dispatchers.IO and tracked by the view model's stateStore, and only the
 * first emitted details are used. Four async jobs in the caller's scope then compute the input
 * mode, wallet, warnings and accepted bank accounts, and the results are assembled once all of
 * them finish.
 */
package app.marketplace.offer

import app.offer.model.InputMode
import app.offer.model.OfferAlert
import app.offer.model.OfferData
import com.velravik.domain.features.marketplacenew.offerview.models.OfferDetailsDomainModel
import app.flow.FlowCreator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.remote.OfferDetailsFlow

internal class OfferLoadCoroutine(
  private val viewModel: OfferDetailsViewModel,
) {
  suspend operator fun invoke(scope: CoroutineScope): OfferData {

    val offerRepository = viewModel.offerDomainRepository.model
    val flowCreator = FlowCreator.create(
      flow {
        OfferDetailsFlow(
          api = offerRepository,
          offerId = viewModel.offerId,
          recommended = viewModel.isBuyFlow,
        )(this)
      }
    ).flowOn(Dispatchers.IO)

    val detailsFlow = viewModel.stateStore
      .track(flowCreator)

    // first() suspends until the flow emits, then stops collecting, so any later emissions are
    // ignored here.
    val offerDetails: OfferDetailsDomainModel = detailsFlow.first()

    // The four parts of the offer data are loaded in parallel
    val calculateAmountRange = scope.async(block = OfferAmountRangeContinuation(viewModel, offerDetails, null) as suspend CoroutineScope.() -> InputMode)
    val findCryptoItem = scope.async { OfferStateCoroutine(viewModel, offerDetails).invoke() }
    val fetchWalletData = scope.async(block = OfferWarningsContinuation(viewModel, offerDetails, null) as suspend CoroutineScope.() -> List<OfferAlert>)
    val loadPaymentAccounts = scope.async { OfferDetailsCoroutine(viewModel, offerDetails).invoke() }

    // All four jobs are already running, so awaiting them one by one adds no extra time.
    val calculateAndVerifyAmountRange = calculateAmountRange.await()
    val findCryptoItemPara = findCryptoItem.await()
    val fetchWalletDataPara = fetchWalletData.await()
    val loadPaymentAccountsPara = loadPaymentAccounts.await()

    // findCryptoItem supplies walletData and fetchWalletData supplies warnings, as their result
    // types show.
    return OfferData(
      offer = offerDetails,
      inputMode = calculateAndVerifyAmountRange,
      walletData = findCryptoItemPara,
      warnings = fetchWalletDataPara,
      bankAccounts = loadPaymentAccountsPara,
    )
  }
}
