package phoneui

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
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.convert.state.DownloadLoading
import app.convert.state.ErrorResult
import auth.phone.verification.CodeInput
import auth.phone.verification.IssuingCountriesState
import auth.phone.verification.PhoneVerificationState
import com.velravik.wallet.R
import countdown2.ResendState
import countdown2.countdown
import mvi.MviAction
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedTextFieldDefaults

/**
 * The sign-up's SMS code step: the number the code went to, the code field (six digits submit it),
 * and the resend button with its countdown.
 */
@Composable
fun PhoneVerificationScreen(
    focusRequester: FocusRequester,
    state: PhoneVerificationState,
    sendIntent: (MviAction) -> Unit,
) {
    val remainingState = remember { mutableStateOf("") }
    LaunchedEffect(state.resendState) {
        countdown(state.resendState, { sendIntent(IssuingCountriesState.CANCEL_TIMER) }, remainingState)
    }
    val loading = state.verificationResult == DownloadLoading
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Text(stringResource(R.string.phone_verification_title), style = MaterialTheme.typography.headlineSmall)
        Text(stringResource(R.string.phone_verification_hint, state.phone))
        OutlinedTextField(
            value = state.code,
            onValueChange = { sendIntent(CodeInput(it)) },
            enabled = !loading,
            singleLine = true,
            isError = state.verificationResult is ErrorResult,
            label = { Text(stringResource(R.string.phone_verification_code_label)) },
            colors = OutlinedTextFieldDefaults.colors(focusedLabelColor = MaterialTheme.colorScheme.onBackground),
            supportingText = if (state.verificationResult is ErrorResult) {
                { Text(stringResource(R.string.phone_verification_wrong_code)) }
            } else null,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
            modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
        )
        if (loading || state.resendLoading) CircularProgressIndicator()
        val waiting = state.resendState is ResendState.Running
        TextButton(
            enabled = !waiting && !state.resendLoading,
            onClick = { sendIntent(IssuingCountriesState.RESEND_CODE) },
            colors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colorScheme.onBackground),
        ) {
            Text(
                if (waiting) stringResource(R.string.login_2fa_resend_in, remainingState.value)
                else stringResource(R.string.login_2fa_resend),
            )
        }
    }
}
