package app.ui

import amountfilter.AmountPickerState
import amountfilter.SetAmount
import amountfilter.UiEvent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.velravik.wallet.R
import mvi.MviAction

/**
 * The marketplace's amount filter sheet: the amount field (typing sends SetAmount; the screen
 * moves focus to it through [focusRequester]), the currency, whose tap opens the fiat picker,
 * and the reset, confirm and close buttons.
 */
@Composable
fun AmountFilterComposable(
    state: AmountPickerState,
    sendIntent: (MviAction) -> Unit,
    focusRequester: FocusRequester,
    onSheetClose: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        OutlinedTextField(
            value = state.amount,
            onValueChange = { sendIntent(SetAmount(it)) },
            label = { Text(text = stringResource(R.string.amount)) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            trailingIcon = {
                Text(
                    text = state.currency.item.code,
                    modifier = Modifier
                        .clickable { sendIntent(UiEvent.OpenFiatPicker) }
                        .padding(horizontal = 12.dp),
                )
            },
            modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
        )
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            TextButton(onClick = { sendIntent(UiEvent.Reset) }, colors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colorScheme.onBackground)) {
                Text(text = stringResource(R.string.marketplace_reset_filters))
            }
            TextButton(onClick = { onSheetClose(); sendIntent(UiEvent.ReloadRates) }, colors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colorScheme.onBackground)) {
                Text(text = stringResource(R.string.close))
            }
            Button(onClick = { sendIntent(UiEvent.Confirm) }, modifier = Modifier.weight(1f)) {
                Text(text = stringResource(android.R.string.ok))
            }
        }
    }
}
