/*
 * Marketplace offers intent that carries the offer type, a currency id and the chosen payment
 * method, which may be null.
 */
package app.marketplace2

import com.velravik.domain.features.marketplacenew.offersearch.models.OfferType
import com.velravik.features.marketplace.picker.paymentmethod.model.PaymentMethodData

data class PaymentMethodPicker(
    val offerType: OfferType,
    val currencyId: Long,
    val selectedPaymentMethod: PaymentMethodData?
) : MarketplaceOffersIntent
