package components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.velravik.domain.features.wallet.CryptoCurrency
import com.velravik.wallet.R

/** The icons of a currency pair, the second overlapping the first at its lower right. */
@Composable
fun CurrencyPairIcons(fromCurrency: CryptoCurrency, toCurrency: CryptoCurrency) {
    Box {
        Image(painterResource(currencyIcon(fromCurrency)), contentDescription = null, modifier = Modifier.size(32.dp))
        Image(
            painterResource(currencyIcon(toCurrency)),
            contentDescription = null,
            modifier = Modifier.padding(start = 20.dp, top = 20.dp).size(24.dp)
        )
    }
}

private fun currencyIcon(currency: CryptoCurrency): Int = when (currency) {
    CryptoCurrency.BTC -> R.drawable.ic_btc_logo_24
    CryptoCurrency.ETH -> R.drawable.ic_eth_logo_24
    CryptoCurrency.USDT -> R.drawable.ic_usdt_logo_24
    else -> R.drawable.ic_crypto_placeholder
}
