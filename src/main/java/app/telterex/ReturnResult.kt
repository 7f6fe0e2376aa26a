/*
 * Marketplace state marker carrying an optional payment method.
 */
package app.telterex

import com.velravik.features.marketplace.picker.paymentmethod.model.PaymentMethodData

internal data class ReturnResult(
    val method: PaymentMethodData?
) : MarketplaceStateMarker
