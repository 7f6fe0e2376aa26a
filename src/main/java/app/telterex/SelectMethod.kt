/*
 * Marketplace state group wrapping an ErrorEvent as its method value.
 */
package app.telterex

import app.paymentmethod.model.ErrorEvent

internal data class SelectMethod(val method: ErrorEvent) : MarketplaceStateGroup
