package app.marketplace.offer

import app.offer.model.InputMode
import com.velravik.domain.features.marketplacenew.offerview.models.OfferDetailsDomainModel

internal class OfferStateCoroutine(
  private val viewModel: OfferDetailsViewModel,
  private val offerDetails: OfferDetailsDomainModel,
) {
  /**
   * Derives the input mode for this offer. OfferLoadCoroutine runs it in parallel.
   */
  suspend operator fun invoke(): InputMode {
    return viewModel.findCryptoItem(offerDetails)
  }
}
