/*
 * Turns typed amount text into fiat and crypto values for an offer, using pricePerCrypto as the
 * rate. Input in the offer's fiat currency is divided by that rate, and input in any other
 * currency is multiplied by it.
 */
package app.marketplace.offer

import app.ui4.parseDecimal
import com.velravik.domain.features.marketplacenew.offerview.models.OfferDetailsDomainModel
import java.math.RoundingMode

object AmountCalculator {
  fun convertAmounts(details: OfferDetailsDomainModel, currentCurrency: String, amount: String): Amounts {
    val cryptoPrice = details.pricePerCrypto
    val fiatPrice = details.fiatPerCrypto
    return if (currentCurrency == details.fiatCurrencyCode) {
      val fiat = parseDecimal(amount)
      val crypto = parseDecimal(amount)
      Amounts(
        fiat = fiat,
        crypto = try {
          // Exact division is tried first: 100 / 50 gives 2, while 100 / 3 throws and falls back
          // to 33.33333333.
          crypto.divide(cryptoPrice)
        } catch (e: ArithmeticException) {
          // Non-terminating quotient: round to 8 decimal places instead
          crypto.divide(cryptoPrice, 8, RoundingMode.HALF_UP)
        },
      )
    } else {
      Amounts(fiat = parseDecimal(amount) * cryptoPrice, crypto = parseDecimal(amount))
    }
  }
}
