/*
 * Marketplace state group carrying the payment method section to open.
 */
package app.telterex

import app.paymentmethod.model.PaymentMethodSection

internal data class OpenGroup(val group: PaymentMethodSection) : MarketplaceStateGroup
