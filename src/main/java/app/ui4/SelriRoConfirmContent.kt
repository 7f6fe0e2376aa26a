package app.ui4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.convert.flow.BalanceChange
import app.convert.flow.SelriRoConfirmEvent
import app.convert.flow.SelriRoConfirmState
import com.velravik.wallet.R

/**
 * The send confirmation screen (SelriRoConfirmFragment): the total in crypto and fiat, the
 * breakdown of [DetailsContent], and the back and confirm buttons; confirm waits while loading.
 */
@Composable
fun ActionButton(state: SelriRoConfirmState, onEvent: (SelriRoConfirmEvent) -> Unit) {
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(state.cryptoAmount)
        Text(state.fiatAmount)
        DetailsContent(state.details, Modifier)
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            OutlinedButton(onClick = { onEvent(BalanceChange.ChatInput) }, modifier = Modifier.weight(1f), colors = ButtonDefaults.outlinedButtonColors(contentColor = MaterialTheme.colorScheme.onBackground)) {
                Text(stringResource(R.string.back))
            }
            Button(
                onClick = { onEvent(BalanceChange.ChatSend) },
                enabled = !state.isLoading,
                modifier = Modifier.weight(1f),
            ) {
                Text(stringResource(R.string.confirm_text))
            }
        }
    }
}
