/*
 * A rate quote for onCurrentRate; fromAmount defaults to one unit.
 */
package hedging.convert

import com.velravik.domain.features.wallet.CryptoCurrency

internal data class ConversionRateUiModel(
    val fromAmount: String = "1",
    val fromCryptoCurrency: CryptoCurrency,
    val toAmount: String,
    val toCryptoCurrency: CryptoCurrency,
)
