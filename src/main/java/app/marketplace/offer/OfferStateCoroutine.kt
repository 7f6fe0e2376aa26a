package app.marketplace.offer

import app.offer.model.WalletData
import com.velravik.domain.features.marketplacenew.offerview.models.OfferDetailsDomainModel

internal class OfferStateCoroutine(
  private val viewModel: OfferDetailsViewModel,
  private val offerDetails: OfferDetailsDomainModel,
) {
  /**
   * Loads the wallet of the offer's crypto currency (sell offers only). OfferLoadCoroutine runs it in parallel.
   */
  suspend operator fun invoke(): WalletData? {
    return viewModel.getWallet(offerDetails)
  }
}
