package app.ui.components2

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.sp
import com.velravik.featurewallet.wallets.models.TransactionModel
import theme.LocalAppColors

/**
 * A transaction's amounts: the crypto amount with its code, in the transaction's colour (grey while
 * pending, green incoming, red outgoing), over its fiat value.
 */
@Composable
fun TransactionHeader(transaction: TransactionModel, modifier: Modifier) {
    Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            "${transaction.cryptoAmount} ${transaction.cryptoCurrencyCode.uppercase()}",
            color = colorResource(transaction.getCryptoColor()),
            fontSize = 24.sp,
        )
        Text(transaction.fiatAmount, color = LocalAppColors.current.text.secondary)
    }
}

/** TransactionHeader in compiled form, as its restart lambda (app.home.balances.ComposeRenderer) calls it. */
object TransactionHeaderCalls {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun render(transaction: TransactionModel, modifier: Modifier, composer: androidx.compose.runtime.Composer, changed: Int) =
        composeIn(composer) { TransactionHeader(transaction, modifier) }
}
