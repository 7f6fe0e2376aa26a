package app.profile2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velravik.domain.features.home.model.CryptoCurrencyBalance
import theme.LocalAppColors

/** The per-currency lines under a total balance: each currency's crypto amount and its fiat value. */
@Composable
fun BalanceDetails(balance: BalanceData) {
    val colors = LocalAppColors.current
    Column(Modifier.fillMaxWidth()) {
        balance.cryptoCurrencyBalances.filterIsInstance<CryptoCurrencyBalance>().forEach { item ->
            Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), horizontalArrangement = Arrangement.SpaceBetween) {
                Text("${item.cryptoBalance} ${item.cryptoCode}", color = colors.text.primary, fontSize = 14.sp)
                Text("${item.fiatBalance} ${item.fiatCode}", color = colors.text.secondary, fontSize = 14.sp)
            }
        }
    }
}
