/*
 * Action opening a picker over preset amounts; entries may be null.
 */
package app.marketplace.offer

import java.math.BigDecimal as Amount

data class OpenPredefinedAmountPicker(
  val amounts: List<Amount?>,
) : MarketplaceAction
