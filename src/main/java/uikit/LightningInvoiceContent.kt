package uikit

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.convert.state.DownloadLoading
import app.convert.state.ErrorResult
import app.factory.PricingCallback
import app.factory.PricingCallbackKind
import app.factory.QuoteResult
import app.factory.SetAmount
import app.factory.SetMemo
import com.velravik.wallet.R
import theme.LocalAppColors

/**
 * The Lightning receive screen: the amount to ask for (its currency switchable, its value in the
 * other currency below it), a memo, and Create invoice. A failed request shows its error under the
 * button; a price still loading shows instead of the converted value.
 */
@Composable
fun showBanner(focusRequester: FocusRequester, state: QuoteResult, sendIntent: (PricingCallback) -> Unit) {
    val colors = LocalAppColors.current
    // A focused field's label and outline in the screen's text colour: the scheme's primary does not read on its background.
    val fieldColors = OutlinedTextFieldDefaults.colors(focusedBorderColor = MaterialTheme.colorScheme.onBackground, focusedLabelColor = MaterialTheme.colorScheme.onBackground)
    Column(modifier = Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(R.string.lightning_invoice_title), fontSize = 20.sp, color = colors.text.primary)
        Row(verticalAlignment = Alignment.CenterVertically) {
            OutlinedTextField(
                value = state.asset,
                onValueChange = { sendIntent(SetAmount(it)) },
                label = { Text(stringResource(R.string.lightning_invoice_amount, state.currency.name)) },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                modifier = Modifier.weight(1f).focusRequester(focusRequester),
                colors = fieldColors,
            )
            TextButton(onClick = { sendIntent(PricingCallbackKind.second) }, colors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colorScheme.onBackground)) { Text(stringResource(R.string.lightning_invoice_switch)) }
        }
        Text(
            if (state.rateFrom == DownloadLoading) stringResource(R.string.lightning_invoice_price_loading) else state.code,
            color = colors.text.secondary,
        )
        OutlinedTextField(
            value = state.name,
            onValueChange = { sendIntent(SetMemo(it)) },
            label = { Text(stringResource(R.string.lightning_invoice_memo)) },
            modifier = Modifier.fillMaxWidth(),
            colors = fieldColors,
        )
        Button(
            onClick = { sendIntent(PricingCallbackKind.first) },
            enabled = state.enabled,
            modifier = Modifier.fillMaxWidth(),
        ) { Text(stringResource(R.string.lightning_invoice_create)) }
        if (state.rateTo is ErrorResult) {
            Text(stringResource(R.string.lightning_invoice_failed), color = colors.text.error)
        }
    }
}
