package pincreateui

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
import app.pin2.Delete
import app.pin2.Event
import app.pin2.NothingAction
import app.pin2.PinCreateState
import com.velravik.wallet.R
import mvi.MviAction
import pinunlockui.DigitRows
import pinunlockui.PinDots
import pinunlockui.keyColors

/**
 * The PIN creation screen: four dots for the digits typed and a keypad; a digit sends
 * Delete(digit) (which appends it), the delete key NothingAction (drops the last digit), and back
 * Event.
 */
@Composable
fun PinCreate(state: PinCreateState, onAction: (MviAction) -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        Text(stringResource(R.string.pin_create_title), fontSize = 20.sp)
        PinDots(state.pin.length)
        DigitRows { digit -> onAction(Delete(digit)) }
        Row(horizontalArrangement = Arrangement.SpaceEvenly, modifier = Modifier.fillMaxWidth()) {
            TextButton(onClick = { onAction(Event) }, colors = keyColors()) { Text(stringResource(R.string.pin_create_back)) }
            TextButton(onClick = { onAction(Delete('0')) }, colors = keyColors()) { Text("0", fontSize = 24.sp) }
            TextButton(onClick = { onAction(NothingAction) }, colors = keyColors()) { Text(stringResource(R.string.pin_unlock_delete)) }
        }
    }
}
