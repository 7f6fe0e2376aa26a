/*
 * Renders one crypto balance as a centered column with the currency icon, the crypto amount and
 * its code, and an approximate fiat amount. The code string is resolved to a CryptoCurrency, and
 * that currency selects the icon resource. Each text line is built inside a remember block keyed
 * on the fields it reads, so recomposition reuses the strings until those fields change.
 */
@file:JvmName("CryptoBalanceUtils")
package app.ui4


import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.currency.CurrencyCodeMapper as CryptoCurrencyResolver
import currency.CurrencyResources as CryptoIconResolver
import app.ui.components.MaskableContent
import com.velravik.domain.features.home.model.CryptoCurrencyBalance
import com.velravik.domain.features.wallet.CryptoCurrency

@Composable
fun CryptoBalanceRow(
    balance: CryptoCurrencyBalance,
    selected: Boolean,
    modifier: Modifier = Modifier
) {
    // Remembered with no key, so one resolver instance is created and then reused by every later
    // recomposition of this row.
    val cryptoImageHelper = remember { CryptoIconResolver() }

    // Keyed only on cryptoCode, so a new balance object with the same code reuses the currency
    // already resolved and does not call fromCode again.
    val currency: CryptoCurrency = remember(balance.cryptoCode) {
        CryptoCurrencyResolver.fromCode(balance.cryptoCode)
    }

    // The amount comes first and the code second, so a cryptoBalance of 0.5 with code BTC gives
    // "0.5 BTC". The fiat line below adds a leading tilde, for example "~ 12.30 USD".
    val cryptoBalanceText = remember(balance.cryptoCode, balance.cryptoBalance) {
        "${balance.cryptoBalance} ${balance.cryptoCode}"
    }
    val fiatBalanceText = remember(balance.fiatCode, balance.fiatBalance) {
        "~ ${balance.fiatBalance} ${balance.fiatCode}"
    }

    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CryptoImage(
            painterResource(cryptoImageHelper.iconRes(currency)),
            Modifier.size(48.dp),
            null
        )

        // Both text lines receive the same negated selected flag, so they always change together
        // when the selection toggles.
        MaskableContent(Modifier.padding(top = 12.dp), !selected) {
            Text(text = cryptoBalanceText)
        }

        MaskableContent(Modifier.padding(top = 4.dp), !selected) {
            Text(text = fiatBalanceText)
        }
    }
}

/** CryptoBalanceRow as its restart lambda (CryptoBalanceRow, variant 0) calls it, with the Composer in hand; a null modifier takes the default. */
@Suppress("UNUSED_PARAMETER")
fun showBalance(balance: CryptoCurrencyBalance, selected: Boolean, modifier: Modifier?, composer: androidx.compose.runtime.Composer, changed: Int) =
    app.ui.components2.composeIn(composer) { CryptoBalanceRow(balance, selected, modifier ?: Modifier) }

/** showBalance under the name that ComposeRenderLambda (kind 2) calls. */
fun CryptoBalanceRow(
    balance: CryptoCurrencyBalance, selected: Boolean, modifier: Modifier?,
    composer: androidx.compose.runtime.Composer, changed: Int,
) = showBalance(balance, selected, modifier, composer, changed)
