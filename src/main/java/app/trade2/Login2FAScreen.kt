package app.trade2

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
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.convert.state.DownloadLoading
import app.convert.state.ErrorResult
import app.login.ChatMessageType
import app.login.CodeInput
import app.login.Login2FAEvent
import app.login.Login2FAState
import app.login.SetClipboardText
import com.velravik.domain.features.usersettings.TwoFactorAuthMethod
import com.velravik.wallet.R
import countdown2.ResendState
import countdown2.countdown
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedTextFieldDefaults

/**
 * The login's second step: the code field, a paste button for a code found on the clipboard, and
 * the resend button with its countdown for codes sent by SMS or e-mail.
 */
@Composable
fun Login2FAScreen(state: Login2FAState, onIntent: (Login2FAEvent) -> Unit) {
    val clipboard = LocalClipboardManager.current
    val windowFocused = LocalWindowInfo.current.isWindowFocused
    // The clipboard is read whenever the window gains focus, e.g. back from the mail app.
    LaunchedEffect(windowFocused) {
        if (windowFocused) onIntent(SetClipboardText(clipboard.getText()?.text))
    }
    TwoFactorCodeForm(
        verificationType = state.verificationType,
        verificationCode = state.verificationCode,
        verificationResult = state.verificationResult,
        resendState = state.resendState,
        enablePasteButton = state.enablePasteButton,
        showResendButton = state.showResendButton,
        isResendLoading = state.isResendLoading,
        onTimerExpired = { onIntent(ChatMessageType.TIMER_EXPIRED) },
        onCode = { onIntent(CodeInput(it)) },
        onPaste = { onIntent(ChatMessageType.RESTORE_INPUT) },
        onResend = { onIntent(ChatMessageType.RESEND_EMAIL) },
    )
}

/**
 * The 2FA code step that the login and the send share: the title, the hint for the method, the code
 * field, a paste button for a code found on the clipboard, and the resend button with its countdown.
 */
@Composable
fun TwoFactorCodeForm(
    verificationType: TwoFactorAuthMethod?,
    verificationCode: String,
    verificationResult: Any?,
    resendState: ResendState,
    enablePasteButton: Boolean,
    showResendButton: Boolean,
    isResendLoading: Boolean,
    onTimerExpired: () -> Unit,
    onCode: (String) -> Unit,
    onPaste: () -> Unit,
    onResend: () -> Unit,
) {
    val remainingState = remember { mutableStateOf("") }
    LaunchedEffect(resendState) {
        countdown(resendState, onTimerExpired, remainingState)
    }
    val remaining = remainingState.value
    val loading = verificationResult == DownloadLoading
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Text(stringResource(R.string.login_2fa_title), style = MaterialTheme.typography.headlineSmall)
        Text(
            stringResource(
                when (verificationType) {
                    TwoFactorAuthMethod.SMS -> R.string.login_2fa_hint_sms
                    TwoFactorAuthMethod.EMAIL -> R.string.login_2fa_hint_email
                    else -> R.string.login_2fa_hint_app
                },
            ),
        )
        OutlinedTextField(
            value = verificationCode,
            onValueChange = onCode,
            enabled = !loading,
            singleLine = true,
            isError = verificationResult is ErrorResult,
            label = { Text(stringResource(R.string.login_2fa_code_label)) },
            colors = OutlinedTextFieldDefaults.colors(focusedLabelColor = MaterialTheme.colorScheme.onBackground),
            supportingText = if (verificationResult is ErrorResult) {
                { Text(stringResource(R.string.g0_txt_invalid_2fa_code)) }
            } else null,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
            modifier = Modifier.fillMaxWidth(),
        )
        if (loading) CircularProgressIndicator()
        TextButton(enabled = enablePasteButton, onClick = onPaste, colors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colorScheme.onBackground)) {
            Text(stringResource(R.string.login_2fa_paste))
        }
        if (showResendButton) {
            val waiting = resendState is countdown2.ResendState.Running
            TextButton(
                enabled = !waiting && !isResendLoading,
                onClick = onResend,
                colors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colorScheme.onBackground),
            ) {
                Text(
                    if (waiting) stringResource(R.string.login_2fa_resend_in, remaining)
                    else stringResource(R.string.login_2fa_resend),
                )
            }
        }
    }
}
