package app.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.actions.CodeInput
import app.actions.EventObjects
import app.actions.SelriRo2FaState
import app.convert.state.DownloadLoading
import app.convert.state.ErrorResult
import com.velravik.domain.features.usersettings.TwoFactorAuthMethod
import com.velravik.wallet.R
import countdown2.countdown
import mvi.MviAction

/**
 * The send's 2FA step: the code field, a paste button for a code found on the clipboard, and the
 * resend button with its countdown for codes sent by SMS or e-mail.
 */
@Composable
fun SelriRo2FaScreen(state: SelriRo2FaState, onIntent: (MviAction) -> Unit) {
    val remaining = remember { mutableStateOf("") }
    LaunchedEffect(state.resendState) {
        // The countdown's end is the view model's fourth event (the timer ran out).
        countdown(state.resendState, { onIntent(EventObjects.fourth) }, remaining)
    }
    val loading = state.verificationResult == DownloadLoading
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Text(stringResource(R.string.login_2fa_title), style = MaterialTheme.typography.headlineSmall)
        Text(
            stringResource(
                when (state.verificationType) {
                    TwoFactorAuthMethod.SMS -> R.string.login_2fa_hint_sms
                    TwoFactorAuthMethod.EMAIL -> R.string.login_2fa_hint_email
                    else -> R.string.login_2fa_hint_app
                },
            ),
        )
        OutlinedTextField(
            value = state.verificationCode,
            onValueChange = { onIntent(CodeInput(it)) },
            enabled = !loading,
            singleLine = true,
            isError = state.verificationResult is ErrorResult,
            label = { Text(stringResource(R.string.login_2fa_code_label)) },
            supportingText = if (state.verificationResult is ErrorResult) {
                { Text(stringResource(R.string.g0_txt_invalid_2fa_code)) }
            } else null,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
            modifier = Modifier.fillMaxWidth(),
        )
        if (loading) CircularProgressIndicator()
        // The second event submits the code last found on the clipboard.
        TextButton(enabled = state.enablePasteButton, onClick = { onIntent(EventObjects.second) }) {
            Text(stringResource(R.string.login_2fa_paste))
        }
        if (state.showResendButton) {
            val waiting = state.resendState is countdown2.ResendState.Running
            // The third event sends the code again.
            TextButton(enabled = !waiting && !state.isResendLoading, onClick = { onIntent(EventObjects.third) }) {
                Text(
                    if (waiting) stringResource(R.string.login_2fa_resend_in, remaining.value)
                    else stringResource(R.string.login_2fa_resend),
                )
            }
        }
    }
}
