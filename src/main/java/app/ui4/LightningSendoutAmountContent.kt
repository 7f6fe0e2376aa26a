package app.ui4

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
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.convert.state.DownloadLoading
import app.lightning.sendout.AmountInput
import app.lightning.sendout.AmountValue
import app.lightning.sendout.CountdownState
import app.lightning.sendout.LightningPricingProvider
import app.lightning.sendout.LightningSendoutAmountState
import app.lightning.sendout.PasscodeInput
import app.lightning.sendout.TimeLeft
import com.velravik.wallet.R
import theme.LocalAppColors

/**
 * The Lightning send-out amount step: the amount (in BTC or USD, switchable) with its converted
 * value, the balance, recipient, memo and fee, the time left on the quote, the passcode and Send.
 * [scrollState] takes the focus of the amount field; [resetFlagLambda] closes the screen's
 * not-enough-balance dialog, which a new amount makes stale.
 */
@Composable
fun ActionButton(
    scrollState: FocusRequester,
    resetFlagLambda: (Boolean) -> Unit,
    state: LightningSendoutAmountState,
    sendIntent: (LightningPricingProvider) -> Unit,
) {
    val colors = LocalAppColors.current
    // A focused field's label and outline in the screen's text colour: the scheme's primary does not read on its background.
    val fieldColors = OutlinedTextFieldDefaults.colors(focusedBorderColor = MaterialTheme.colorScheme.onBackground, focusedLabelColor = MaterialTheme.colorScheme.onBackground)
    Column(modifier = Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        TextButton(onClick = { sendIntent(AmountValue.BackClicked) }, colors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colorScheme.onBackground)) { Text(stringResource(R.string.back)) }
        if (state.initializationFailed) {
            Text(stringResource(R.string.lightning_sendout_amount_failed), color = colors.text.error)
            Button(onClick = { sendIntent(AmountValue.RetryClicked) }) { Text(stringResource(R.string.lightning_sendout_amount_retry)) }
            return@Column
        }
        Text(stringResource(R.string.lightning_sendout_amount_to, state.address), color = colors.text.secondary)
        state.memo?.let { Text(it, color = colors.text.secondary) }
        Row(verticalAlignment = Alignment.CenterVertically) {
            OutlinedTextField(
                value = state.amount,
                onValueChange = {
                    resetFlagLambda(false)
                    sendIntent(AmountInput(it))
                },
                enabled = state.amountRequired,
                label = { Text(state.currency.name) },
                modifier = Modifier.weight(1f).focusRequester(scrollState),
                colors = fieldColors,
            )
            TextButton(onClick = { sendIntent(AmountValue.CurrencySwitched) }, colors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colorScheme.onBackground)) { Text(stringResource(R.string.lightning_sendout_amount_switch)) }
        }
        Text("~ ${state.convertedAmount}", color = colors.text.secondary)
        Text(stringResource(R.string.lightning_sendout_amount_balance, state.btcBalance), color = colors.text.secondary)
        Text(stringResource(R.string.lightning_sendout_amount_fee, state.sendoutFee.feeBtc, state.sendoutFee.feeUsd), color = colors.text.secondary)
        val expiration = state.expiration
        Text(
            if (expiration is TimeLeft) stringResource(R.string.lightning_sendout_amount_expires, expiration.timeLeft)
            else stringResource(R.string.lightning_sendout_amount_expired),
            color = if (expiration == CountdownState.Expired) colors.text.error else colors.text.secondary,
        )
        OutlinedTextField(
            value = state.passcodeInput.value,
            onValueChange = { sendIntent(PasscodeInput(it)) },
            label = { Text(stringResource(R.string.lightning_sendout_amount_passcode)) },
            isError = state.passcodeInput.err != null,
            visualTransformation = PasswordVisualTransformation(), keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
            supportingText = state.passcodeInput.err?.let { err -> { Text(stringResource(err.errorRes)) } },
            modifier = Modifier.fillMaxWidth(),
            colors = fieldColors,
        )
        Button(
            onClick = { sendIntent(AmountValue.SendClicked) },
            enabled = state.canContinue && state.sendoutLoadingResult != DownloadLoading,
            modifier = Modifier.fillMaxWidth(),
        ) { Text(stringResource(R.string.lightning_sendout_amount_send), fontSize = 16.sp) }
    }
}
