package app.home.balances

import androidx.compose.animation.Crossfade
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import app.convert.state.ConvertState
import com.velravik.domain.features.wallet.CryptoCurrency
import currency.CurrencyResources
import theme.LocalAppColors

/** The balance list's cross-fade between the states of a load. */
object CrossFadeHelpers {
    /** Cross-fades to each new state; states of the same kind share a key, so they do not fade. */
    @OptIn(ExperimentalAnimationApi::class)
    @Composable
    fun resultCrossFade(modifier: Modifier = Modifier, state: ConvertState, content: @Composable (ConvertState) -> Unit) {
        updateTransition(targetState = state, label = "AcmeResultCrossFade")
            .Crossfade(modifier = modifier, contentKey = { it.javaClass }) { content(it) }
    }
}

/** The icon of each crypto currency in the balance list. */
class CryptoIconProvider {
    fun iconRes(currency: CryptoCurrency): Int = CurrencyResources.iconFor(currency)

    /** The same icon under the name that the home balance rows (HomeBalanceItemContent) call. */
    fun iconFor(currency: CryptoCurrency): Int = iconRes(currency)
}

/** The text that stands for an amount while balances are hidden. */
private const val HIDDEN_AMOUNT = "*****"

/**
 * One wallet's row: its icon, name and code, and its balance with the fiat value below it. Both
 * amounts are masked while the balances are hidden.
 */
@Composable
fun BalanceItem(
    icon: Painter,
    cryptoCode: String,
    cryptoBalance: String,
    cryptoName: String,
    fiatCode: String,
    fiatBalance: String,
    isBalanceVisible: Boolean,
    modifier: Modifier = Modifier,
) {
    val colors = LocalAppColors.current
    Row(
        modifier = modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(painter = icon, contentDescription = cryptoCode, modifier = Modifier.size(32.dp))
        Column(modifier = Modifier.padding(start = 12.dp).weight(1f)) {
            Text(text = cryptoName, color = colors.text.primary)
            Text(text = cryptoCode, color = colors.text.secondary)
        }
        Column(horizontalAlignment = Alignment.End) {
            Text(text = if (isBalanceVisible) "$cryptoBalance $cryptoCode" else HIDDEN_AMOUNT, color = colors.text.primary)
            Text(text = if (isBalanceVisible) "~ $fiatBalance $fiatCode" else HIDDEN_AMOUNT, color = colors.text.secondary)
        }
    }
}
