/*
 * Event to open a sell URL for a given crypto currency.
 */
package app.wallet.trade

import com.velravik.domain.features.wallet.CryptoCurrency

data class Sell(
    val url: String,
    val cryptoCurrency: CryptoCurrency,
) : OpenUrlEvent()
