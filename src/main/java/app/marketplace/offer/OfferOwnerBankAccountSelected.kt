/*
 * Action reporting which of the offer owner's bank accounts was chosen.
 */
package app.marketplace.offer

import com.velravik.domain.features.marketplacenew.offerview.models.OfferBankAccountDomainModel

data class OfferOwnerBankAccountSelected(
  val bankAccount: OfferBankAccountDomainModel,
) : MarketplaceAction
