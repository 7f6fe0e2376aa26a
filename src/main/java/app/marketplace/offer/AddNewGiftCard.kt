/*
 * Dialog request to add a gift card for an offer; the amount is optional.
 */
package app.marketplace.offer

import com.velravik.domain.features.marketplacenew.offerview.models.OfferDetailsDomainModel
import java.math.BigDecimal

data class AddNewGiftCard(
  val offer: OfferDetailsDomainModel,
  val selectedAmount: BigDecimal?,
) : OfferDetailsDialog
