/*
 * Holds one amount expressed both in fiat and in crypto.
 */
package app.marketplace.offer

import java.math.BigDecimal

data class Amounts(
  val fiat: BigDecimal,
  val crypto: BigDecimal,
)
