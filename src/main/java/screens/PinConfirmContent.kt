package screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.keypad.KeyboardInput
import app.keypad.KeyboardInputType
import app.keypad.KeyboardSpecial
import app.keypad.PinConfirmState
import com.velravik.wallet.R
import pinunlockui.DigitRows
import pinunlockui.PinDots
import pinunlockui.keyColors
import theme.LocalAppColors

/**
 * The PIN confirmation step: the dots of the digits typed, the mismatch error, and the keypad.
 * Digits go out as KeyboardInput; Back is KeyboardSpecial.third and Delete KeyboardSpecial.first.
 */
@Composable
fun PinConfirmContent(state: PinConfirmState, onAction: (KeyboardInputType) -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        Text(stringResource(R.string.pin_confirm_title), fontSize = 20.sp)
        PinDots(state.pin.length)
        if (state.pinCodesDoNotMatchError) {
            Text(stringResource(R.string.pin_confirm_mismatch), color = LocalAppColors.current.text.error)
        }
        DigitRows { digit -> onAction(KeyboardInput(digit)) }
        Row(horizontalArrangement = Arrangement.SpaceEvenly, modifier = Modifier.fillMaxWidth()) {
            TextButton(onClick = { onAction(KeyboardSpecial.third) }, colors = keyColors()) { Text(stringResource(R.string.pin_create_back)) }
            TextButton(onClick = { onAction(KeyboardInput('0')) }, colors = keyColors()) { Text("0", fontSize = 24.sp) }
            TextButton(onClick = { onAction(KeyboardSpecial.first) }, colors = keyColors()) { Text(stringResource(R.string.pin_unlock_delete)) }
        }
    }
}
