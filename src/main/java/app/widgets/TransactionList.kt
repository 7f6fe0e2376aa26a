package app.widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.transactions.LightningTransaction
import app.transactions.Transaction
import app.ui.components2.composeIn
import com.velravik.wallet.R
import theme.LocalAppColors

/**
 * The asset screen's latest transactions, as its content calls them: the heading with "see all"
 * ([onSeeAll]), then a row a transaction (its kind, amount and coin), which hands it to [onItem]
 * when tapped, unless the list is being loaded again ([refreshing]).
 */
object TransactionList {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun render(
        transactions: List<*>, refreshing: Boolean, onItem: Function1<*, *>, onSeeAll: Function0<*>, modifier: Modifier?,
        composer: Composer, changed: Int,
    ) = composeIn(composer) {
        val colors = LocalAppColors.current
        Column((modifier ?: Modifier).fillMaxWidth().padding(horizontal = 32.dp)) {
            Row(Modifier.fillMaxWidth(), Arrangement.SpaceBetween, Alignment.CenterVertically) {
                Text(stringResource(R.string.wallet_latest_transactions), color = colors.text.primary, fontSize = 18.sp)
                // In the heading's colour: the scheme's primary (a light lime) does not read on white.
                TextButton(onClick = { onSeeAll() }, colors = ButtonDefaults.textButtonColors(contentColor = colors.text.primary)) {
                    Text(stringResource(R.string.wallet_asset_see_all))
                }
            }
            for (transaction in transactions) {
                val label = when (transaction) {
                    is Transaction -> transaction.item.run { "$type $cryptoAmount $cryptoCurrencyCode" }
                    is LightningTransaction -> transaction.item.run { "Lightning $type $status $cryptoAmount BTC" }
                    else -> transaction.toString()
                }
                Text(
                    label,
                    Modifier.fillMaxWidth().clickable(enabled = !refreshing) { (onItem as (Any?) -> Any?)(transaction) }.padding(vertical = 12.dp),
                    color = colors.text.primary,
                )
            }
        }
    }
}
