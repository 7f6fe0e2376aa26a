package app.trade2

import amounts.AmountMode
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.velravik.wallet.R
import sendout.AddressChanged
import sendout.AmountChanged
import sendout.ClipboardDataReceived
import sendout.ScanQrClicked
import sendout.SendClicked
import sendout.SendoutEvent
import sendout.SendoutState
import sendout.SwapAmountModeClicked
import validation.FieldError

/**
 * The send-out form: address (typed, pasted or scanned), amount in crypto or fiat, and the send
 * button, which is enabled only while the state allows sending.
 */
@Composable
fun SelriRoCompose(
    uiState: SendoutState,
    onBack: () -> Unit,
    onIntent: (SendoutEvent) -> Unit,
) {
    val clipboard = LocalClipboardManager.current
    Column(
        Modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        TextButton(onClick = onBack, colors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colorScheme.onBackground)) { Text(stringResource(R.string.back)) }
        Text(stringResource(R.string.send_title), style = MaterialTheme.typography.titleLarge)
        val error = uiState.address.state as? FieldError
        OutlinedTextField(
            value = uiState.address.text,
            onValueChange = { onIntent(AddressChanged(it)) },
            label = { Text(stringResource(R.string.wallet_address_label)) },
            colors = OutlinedTextFieldDefaults.colors(focusedLabelColor = MaterialTheme.colorScheme.onBackground),
            isError = error != null,
            supportingText = error?.let { { Text(stringResource(it.message)) } },
            modifier = Modifier.fillMaxWidth()
        )
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            TextButton(onClick = { onIntent(ScanQrClicked) }, colors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colorScheme.onBackground)) { Text(stringResource(R.string.sendout_scan_qr)) }
            TextButton(colors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colorScheme.onBackground), onClick = {
                clipboard.getText()?.text?.let { onIntent(ClipboardDataReceived(it)) }
            }) { Text(stringResource(R.string.sendout_paste)) }
        }
        val code = if (uiState.amountMode == AmountMode.CRYPTO) uiState.currency.value else ""
        OutlinedTextField(
            value = uiState.cryptoAmount,
            onValueChange = { onIntent(AmountChanged(it)) },
            label = { Text(stringResource(R.string.amount)) },
            colors = OutlinedTextFieldDefaults.colors(focusedLabelColor = MaterialTheme.colorScheme.onBackground),
            suffix = { Text(code) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            modifier = Modifier.fillMaxWidth()
        )
        Text(uiState.fiatAmount, style = MaterialTheme.typography.bodyMedium)
        TextButton(onClick = { onIntent(SwapAmountModeClicked) }, colors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colorScheme.onBackground)) {
            Text(stringResource(R.string.sendout_swap_amount))
        }
        if (uiState.isLoading) {
            CircularProgressIndicator()
        } else {
            Button(
                onClick = { onIntent(SendClicked) },
                enabled = uiState.isSendEnabled,
                modifier = Modifier.fillMaxWidth()
            ) { Text(stringResource(R.string.send_title)) }
        }
    }
}
