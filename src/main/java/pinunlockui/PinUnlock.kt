package pinunlockui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.convert.state.StepStatus
import app.pin.KeyboardInput
import app.pin.PinControlEvent
import app.pin.PinUiEvent
import app.pin.PinUnlockState
import app.pin.ShowForgotPinDialog
import com.velravik.wallet.R

/**
 * The PIN unlock screen: four dots for the digits typed, a keypad whose keys send KeyboardInput,
 * delete (PinControlEvent.first), fingerprint (fifth) when it can be used, and "Forgot PIN?" that
 * opens a dialog whose log-out sends PinControlEvent.fourth.
 */
@Composable
fun PinUnlock(state: PinUnlockState, onEvent: (PinUiEvent) -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        Text(stringResource(R.string.pin_unlock_title), fontSize = 20.sp)
        PinDots(state.pin.length)
        if (state.pinInvalid && state.attemptsLeft != null) {
            Text(stringResource(R.string.pin_unlock_attempts, state.attemptsLeft))
        }
        if (state.loadingStatus == StepStatus.Verifying) CircularProgressIndicator()
        DigitRows { digit -> onEvent(KeyboardInput(digit)) }
        Row(horizontalArrangement = Arrangement.SpaceEvenly, modifier = Modifier.fillMaxWidth()) {
            TextButton(onClick = { onEvent(PinControlEvent.fifth) }, enabled = state.fingerprintButtonVisible, colors = keyColors()) {
                Text(stringResource(R.string.pin_unlock_fingerprint))
            }
            TextButton(onClick = { onEvent(KeyboardInput('0')) }, colors = keyColors()) { Text("0", fontSize = 24.sp) }
            TextButton(onClick = { onEvent(PinControlEvent.first) }, colors = keyColors()) { Text(stringResource(R.string.pin_unlock_delete)) }
        }
        TextButton(onClick = { onEvent(ShowForgotPinDialog(true)) }, colors = keyColors()) { Text(stringResource(R.string.pin_unlock_forgot)) }
    }
    if (state.showForgotPinDialog) {
        AlertDialog(
            onDismissRequest = { onEvent(ShowForgotPinDialog(false)) },
            text = { Text(stringResource(R.string.pin_unlock_forgot_message)) },
            confirmButton = { TextButton(onClick = { onEvent(PinControlEvent.fourth) }, colors = keyColors()) { Text(stringResource(R.string.pin_unlock_logout)) } },
            dismissButton = { TextButton(onClick = { onEvent(ShowForgotPinDialog(false)) }, colors = keyColors()) { Text(stringResource(R.string.pin_unlock_cancel)) } },
        )
    }
}

/** One dot a digit of the four: filled for those typed. */
@Composable
fun PinDots(typed: Int) {
    Text(
        text = (1..4).joinToString(" ") { if (it <= typed) "\u25CF" else "\u25CB" },
        fontSize = 28.sp,
        modifier = Modifier.padding(vertical = 16.dp),
    )
}

/** The keypad's keys: their text in the background's text colour. */
@Composable
fun keyColors() = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colorScheme.onBackground)

/** The keypad's rows of digits 1 to 9; each key hands its digit on. */
@Composable
fun DigitRows(onDigit: (Char) -> Unit) {
    listOf("123", "456", "789").forEach { row ->
        Row(horizontalArrangement = Arrangement.SpaceEvenly, modifier = Modifier.fillMaxWidth()) {
            row.forEach { digit -> TextButton(onClick = { onDigit(digit) }, colors = keyColors()) { Text("$digit", fontSize = 24.sp) } }
        }
    }
}
