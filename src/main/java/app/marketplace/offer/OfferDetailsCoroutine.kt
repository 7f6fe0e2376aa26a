/*
 * Wraps the view model's load of accepted bank accounts for one offer as a suspend callable, so
 * OfferLoadCoroutine can run it in its own async job.
 */
package app.marketplace.offer

import com.velravik.domain.features.bankaccount.models.AcceptedOfferBankAccounts
import com.velravik.domain.features.marketplacenew.offerview.models.OfferDetailsDomainModel

internal class OfferDetailsCoroutine(
  private val viewModel: OfferDetailsViewModel,
  private val offerDetails: OfferDetailsDomainModel,
) {

  suspend operator fun invoke(): AcceptedOfferBankAccounts {
    return viewModel.loadAcceptedBankAccounts(offerDetails)
  }
}
