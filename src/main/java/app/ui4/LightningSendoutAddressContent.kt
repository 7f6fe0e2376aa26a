package app.ui4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velravik.wallet.R
import lightning.sendout.AddressChanged
import lightning.sendout.LightningSendoutAction
import lightning.sendout.LightningSendoutState
import mvi.MviAction

/**
 * The Lightning send-out address step: the invoice field (each edit is an AddressChanged), scan,
 * Continue (enabled once the field holds text and no request runs) and close.
 */
@Composable
fun LightningSendoutAddressContent(
    state: LightningSendoutState,
    sendIntent: (MviAction) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(stringResource(R.string.lightning_sendout_address_title))
        OutlinedTextField(
            value = state.address.value,
            onValueChange = { sendIntent(AddressChanged(it)) },
            label = { Text(stringResource(R.string.lightning_sendout_address_hint)) },
            modifier = Modifier.fillMaxWidth(),
            // Focused, the label and outline take the screen's text colour, as on the amount step.
            colors = OutlinedTextFieldDefaults.colors(focusedBorderColor = MaterialTheme.colorScheme.onBackground, focusedLabelColor = MaterialTheme.colorScheme.onBackground),
        )
        TextButton(onClick = { sendIntent(LightningSendoutAction.SCAN_QR) }, colors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colorScheme.onBackground)) {
            Text(stringResource(R.string.lightning_sendout_address_scan))
        }
        if (state.isLoading) {
            CircularProgressIndicator()
        }
        Button(
            onClick = { sendIntent(LightningSendoutAction.CONTINUE) },
            enabled = state.canPrepareSendout && !state.isLoading,
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(stringResource(R.string.lightning_sendout_address_continue))
        }
        TextButton(onClick = { sendIntent(LightningSendoutAction.CLOSE) }, colors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colorScheme.onBackground)) {
            Text(stringResource(R.string.lightning_sendout_address_close))
        }
    }
}
