/*
 * Draws placeholder currency icons in one of two forms chosen by kind. Content, with kind 0, shows
 * a row of three shimmering placeholder icons. Preview, or any other kind, shows the pair icons
 * for BTC to ETH. The two companion instances are the values meant to be used, and each call of
 * invoke draws only the form for its kind.
 */
package app.convert.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.velravik.domain.features.wallet.CryptoCurrency
import com.valentinilk.shimmer.shimmer
import components.CurrencyPairIcons

class ShimmerPlaceholderContent(
    val kind: Int,
) {
    companion object {
        @JvmField val Content = ShimmerPlaceholderContent(kind = 0)
        @JvmField val Preview = ShimmerPlaceholderContent(kind = 1)
    }

    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top,
                    modifier = Modifier.padding(horizontal = 16.dp).shimmer(),
                ) {
                    // The three icons are identical and spaced 8dp apart; shimmer is applied to
                    // the Row, so all three animate together.
                    repeat(3) {
                        Icon(
                            painter = painterResource(R.drawable.ic_crypto_placeholder),
                            contentDescription = null,
                        )
                    }
                }
            }
            else -> {
                // Fixed currencies let the pair icons render without any state, as a preview
                // needs.
                CurrencyPairIcons(
                    fromCurrency = CryptoCurrency.BTC,
                    toCurrency = CryptoCurrency.ETH,
                )
            }
        }
    }
}
