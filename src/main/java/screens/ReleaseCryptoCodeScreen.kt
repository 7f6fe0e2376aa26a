package screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.convert.state.DownloadLoading
import app.convert.state.ErrorResult
import app.solronix.releasecrypto2fa.CodeInput
import app.solronix.releasecrypto2fa.PasteCode
import app.solronix.releasecrypto2fa.ReleaseCrypto2FaState
import app.solronix.releasecrypto2fa.ResendCode
import app.solronix.releasecrypto2fa.SetClipboardText
import com.velravik.wallet.R
import mvi.MviAction
import kotlinx.coroutines.flow.StateFlow

/** The flow's current value as Compose state, for `val x by flow.collectState()`. */
@Composable
fun <T> StateFlow<T>.collectState(): State<T> = collectAsState()

/**
 * The code that releases a trade's crypto: a six-digit field, a paste button for a code on the
 * clipboard, a resend for SMS and email methods, progress while the release runs and the error
 * of a failed one.
 */
@Composable
fun CryptoNameLabel(state: ReleaseCrypto2FaState, sendIntent: (MviAction) -> Unit) {
    val clipboard = LocalClipboardManager.current
    LaunchedEffect(Unit) { sendIntent(SetClipboardText(clipboard.getText()?.text)) }
    Column(Modifier.fillMaxWidth().padding(16.dp), Arrangement.spacedBy(12.dp)) {
        Text(stringResource(R.string.release_crypto_code_title))
        OutlinedTextField(
            state.verificationCode,
            { sendIntent(CodeInput(it)) },
            Modifier.fillMaxWidth(),
            enabled = state.verificationResult != DownloadLoading,
            isError = state.verificationResult is ErrorResult,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
        )
        (state.verificationResult as? ErrorResult)?.let { Text(it.exception.message ?: stringResource(R.string.something_went_wrong)) }
        if (state.verificationResult == DownloadLoading || state.isResendLoading) CircularProgressIndicator()
        TextButton({ sendIntent(PasteCode) }, enabled = state.enablePasteButton, colors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colorScheme.onBackground)) { Text(stringResource(R.string.release_crypto_paste)) }
        if (state.showResendButton) {
            TextButton({ sendIntent(ResendCode) }, enabled = !state.isResendLoading, colors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colorScheme.onBackground)) { Text(stringResource(R.string.release_crypto_resend)) }
        }
    }
}
