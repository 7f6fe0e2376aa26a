@file:JvmName("TradeRatePane")

package app.ui4

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.components2.composeIn

/**
 * The trade panes' rate (DualPaneLayout's first pane), as it calls it with the Composer in hand:
 * the trade's rate, the same for the buyer and the seller; nothing while the trade has none. It takes the
 * pane's weight, so the countdown after the pane's spacer keeps its own width.
 */
@Suppress("UNUSED_PARAMETER")
fun ExchangeRateComponent(rate: String?, isBuyer: Boolean, modifier: Modifier?, composer: Composer, changed: Int) = composeIn(composer) {
    if (rate != null) Text(stringResource(com.velravik.wallet.R.string.exchangeRate, rate), f0.x_2.M(modifier ?: Modifier, 1f), style = labelTextStyle())
}
