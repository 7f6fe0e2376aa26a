package app.ui4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dependency.LightningTransactionDetailsState
import app.dependency.ResetAction
import com.velravik.wallet.R
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import mvi.MviAction
import theme.LocalAppColors

/**
 * A Lightning transaction's details: its amounts, status, date, invoice, fee and memo (when it has
 * one). Back sends ResetAction.
 */
@Composable
fun LightningTransactionDetailsScreen(state: LightningTransactionDetailsState, onAction: (MviAction) -> Unit) {
    val colors = LocalAppColors.current
    Column(modifier = Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        TextButton(onClick = { onAction(ResetAction.instance) }, colors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colorScheme.onBackground)) { Text(stringResource(R.string.back)) }
        Text(stringResource(R.string.lightning_details_title), fontSize = 20.sp, color = colors.text.primary)
        Text(state.mainAmount, fontSize = 24.sp, color = colors.text.primary)
        Text(state.secondaryAmount, color = colors.text.secondary)
        DetailRow(stringResource(R.string.lightning_details_type), state.transactionType.name)
        DetailRow(stringResource(R.string.lightning_details_status), state.status.name)
        DetailRow(stringResource(R.string.lightning_details_date), state.date.format(DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM)))
        DetailRow(stringResource(R.string.lightning_details_invoice), state.address)
        DetailRow(stringResource(R.string.lightning_details_fee), state.fee)
        state.memo?.let { DetailRow(stringResource(R.string.lightning_details_memo), it) }
    }
}

@Composable
private fun DetailRow(label: String, value: String) {
    val colors = LocalAppColors.current
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(label, color = colors.text.secondary)
        Text(value, color = colors.text.primary, modifier = Modifier.padding(start = 16.dp))
    }
}
