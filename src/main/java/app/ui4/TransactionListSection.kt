package app.ui4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.components2.composeIn
import theme.LocalAppColors

/** The wallet list's latest transactions, in the compiled form that its item lambda (WalletSectionContentLambda) calls. */
object TransactionListSection {
    /**
     * The heading with its see-all button ([onSeeAll]), then one row per transaction, which hands
     * it to [onItemClick] when tapped; while the balances are hidden the rows show the hidden
     * text instead.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun TransactionList(
        transactions: List<*>, isBalanceVisible: Boolean, onItemClick: Function1<*, *>, onSeeAll: Function0<*>,
        modifier: Modifier, composer: Composer, changed: Int,
    ) = composeIn(composer) {
        val colors = LocalAppColors.current
        Column(modifier.fillMaxWidth()) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.wallet_latest_transactions), color = colors.text.primary, fontSize = 18.sp)
                TextButton(onClick = { onSeeAll() }) { Text(stringResource(R.string.wallet_asset_see_all)) }
            }
            for (transaction in transactions) {
                Text(
                    if (isBalanceVisible) transaction.toString() else stringResource(R.string.hidden_balance),
                    Modifier.fillMaxWidth().clickable { (onItemClick as Function1<Any?, Any?>)(transaction) }.padding(vertical = 12.dp),
                    color = colors.text.primary,
                )
            }
        }
    }
}
