package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.currency.CurrencyCodeMapper
import app.domain.model.TransactionItemDomainModel
import app.domain.model.TransactionType2
import app.elredex.ActionSheetEvent
import app.elredex.TradeState
import app.solronix.domain.EscrowStatus
import app.trade.stepper.TradeHeaderLambda
import app.ui.components2.SettingsItemCard
import com.velravik.wallet.R
import currency.CurrencyResources

/*
 * The composables that ComposeRenderLambda (app.compose.phone, the restart lambda that
 * BiometricPromptUi shares) calls for its kinds 1, 3, 5 and 6.
 */

/** Kind 1: a row that [onClick] handles, ending in a switch that shows [checked]; a flip goes to [onCheckedChange]. */
object ToggleRowUi {
    @Composable
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun ToggleRow(checked: Boolean, onCheckedChange: Function1<*, *>, onClick: Function0<*>) {
        Row(Modifier.fillMaxWidth().clickable { onClick() }.padding(16.dp), horizontalArrangement = Arrangement.End) {
            Switch(checked, { (onCheckedChange as (Boolean) -> Any?)(it) })
        }
    }
}

/**
 * Kind 3: one wallet transaction as a card, like BiometricPromptUi's Lightning one: its type, the
 * crypto amount, the shortened hash and the fiat value, with the currency's icon and a clock while
 * it is pending; the amounts show only while [balanceVisible].
 */
object TransactionRowUi {
    @Composable
    @JvmStatic
    fun TransactionRow(item: TransactionItemDomainModel, balanceVisible: Boolean, modifier: Modifier) {
        val resources = remember { CurrencyResources() }
        val currency = remember(item.cryptoCurrencyCode) { CurrencyCodeMapper.fromCode(item.cryptoCurrencyCode) }
        // A hash longer than 14 characters is shortened around an ellipsis, as the Lightning card does.
        val hash = item.transactionHash
        val shortHash = if (hash.length > 14) hash.take(6) + "..." + hash.takeLast(8) else hash
        val title = stringResource(
            when (item.type) {
                TransactionType2.RECEIVED -> R.string.wallet_transaction_received
                TransactionType2.SENT -> R.string.wallet_transaction_sent
                TransactionType2.ESCROW_RESERVE -> R.string.wallet_transaction_escrow_reserve
                TransactionType2.UNKNOWN -> R.string.wallet_transaction_unknown
            }
        )
        SettingsItemCard(
            title = title,
            subtitle = "${item.cryptoAmount} ${item.cryptoCurrencyCode}",
            detail = shortHash,
            action = "~ ${item.fiatValue} ${item.fiatCurrencyCode}",
            enabled = balanceVisible,
            icon = painterResource(resources.iconRes(currency)),
            badge = if (item.isPending) painterResource(R.drawable.status_icon_resource_icon) else null,
            tint = null,
            modifier = modifier,
        )
    }
}

/** Kind 5: the trade's header action while [visible]; its events go to [onEvent]. */
object SolroNixUi {
    @Composable
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun SolroNixContent(visible: Boolean, tradeState: TradeState, onEvent: Function1<*, *>) {
        if (visible) TradeHeaderLambda(tradeState) { (onEvent as (ActionSheetEvent) -> Any?)(it) }
    }
}

/** Kind 6: the escrow's status as a small label, on the accent colour while [highlighted]. */
object EscrowStatusUi {
    @Composable
    @JvmStatic
    fun EscrowStatusBadge(status: EscrowStatus, highlighted: Boolean, modifier: Modifier) {
        val label = status.name.lowercase().replace('_', ' ').replaceFirstChar { it.uppercase() }
        Text(
            label,
            modifier
                .background(if (highlighted) Color(0xFFFFC83D) else Color(0xFFE0E0E0), RoundedCornerShape(8.dp))
                .padding(horizontal = 8.dp, vertical = 2.dp),
            color = Color.Black,
        )
    }
}
