/*
 * Renders the input area for a lightning address sendout and picks a layout from slotCount. A
 * slotCount of 0 gives only a clear icon button. Any other value gives a column with the address
 * field and the prepare button. The column builds the field's trailing icon by calling this same
 * function with 0, so both layouts share the same state and onAction. Every control is disabled
 * while state.isLoading is true.
 */
package addgiftcard.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import components.PrimaryButton
import app.ui4.AppTextField
import app.ui4.rememberBottomPadding
import lightning.sendout.LightningSendoutAddressAction
import lightning.sendout.LightningSendoutAddressState

@Composable
fun ActionButtonContent(
    slotCount: Int,
    state: LightningSendoutAddressState,
    onAction: (LightningSendoutAddressAction) -> Unit,
) {
    when (slotCount) {
        // Slot 0 sends ClearAddress and serves as the text field's trailing icon, so it is
        // disabled during loading like the field it sits in.
        0 -> IconButton(
            onClick = { onAction(LightningSendoutAddressAction.ClearAddress) },
            enabled = !state.isLoading,
        ) {
            Icon(imageVector = Icons.Filled.Clear, contentDescription = null)
        }

        else -> {
            val bottomPadding = rememberBottomPadding(16.dp, 8.dp)
            // The top and sides get a fixed 16dp. The bottom spacing comes from bottomPadding,
            // which is applied to the button rather than to the column.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                verticalArrangement = Arrangement.SpaceEvenly,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Each keystroke is forwarded as AddressChanged, but the field shows
                // state.address, so it changes only once the state holder applies that action.
                AppTextField(
                    value = state.address,
                    onValueChange = { onAction(LightningSendoutAddressAction.AddressChanged(it)) },
                    enabled = !state.isLoading,
                    label = { Text(text = "Lightning address") },
                    trailingIcon = { ActionButtonContent(0, state, onAction) },
                    singleLine = true,
                )
                // Enabled only when state allows a sendout to be prepared and nothing is loading.
                // A click sends PrepareSendout.
                PrimaryButton(
                    text = stringResource(2132017683),
                    onClick = { onAction(LightningSendoutAddressAction.PrepareSendout) },
                    modifier = Modifier.padding(bottom = bottomPadding.value),
                    enabled = state.canPrepareSendout && !state.isLoading,
                )
            }
        }
    }
}
