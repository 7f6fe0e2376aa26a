/*
 * Event to open a buy URL, with a flag and an optional crypto currency.
 */
package app.wallet.trade

import com.velravik.domain.features.wallet.CryptoCurrency

data class Buy(
    val url: String,
    val fromWallet: Boolean,
    val cryptoCurrency: CryptoCurrency?,
) : OpenUrlEvent()
