/*
 * A marketplace action carrying the chosen payment method, which may be null.
 */
package app.marketplace2

import com.velravik.features.marketplace.picker.paymentmethod.model.PaymentMethodData

data class SetSelectedPaymentMethod(
    val paymentMethod: PaymentMethodData?
): MarketplaceAction
