package app.marketplace.offer

import amount.Amount

/**
 * Action that replaces the currently entered amount with this value.
 */
data class SetAmount(
  val amount: Amount,
) : MarketplaceAction
