package currencyformat

import app.ui4.decimalPlacesFor
import com.velravik.domain.features.wallet.CryptoCurrency

/** The number of decimals shown for this currency code (BTC 8, USDT/USDC 6, ETH 9, others 2). */
fun String.currencyScale(): Int =
    decimalPlacesFor(CryptoCurrency.entries.firstOrNull { it.value == this } ?: CryptoCurrency.UNKNOWN)
