package app.ui4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velravik.wallet.R

/**
 * A form's buttons in one row: edit, delete (in the error colour) and confirm. isButtonsEnabled
 * gates all three; confirm also needs isConfirmEnabled.
 */
@Composable
fun ActionButtons(
    onEditClick: () -> Unit,
    onDestructiveClick: () -> Unit,
    onConfirmClick: () -> Unit,
    isButtonsEnabled: Boolean,
    isConfirmEnabled: Boolean,
    modifier: Modifier = Modifier,
) {
    Row(modifier = modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        OutlinedButton(onClick = onEditClick, enabled = isButtonsEnabled) {
            Text(stringResource(R.string.form_action_edit))
        }
        TextButton(
            onClick = onDestructiveClick,
            enabled = isButtonsEnabled,
            colors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colorScheme.error),
        ) {
            Text(stringResource(R.string.form_action_delete))
        }
        Button(onClick = onConfirmClick, enabled = isButtonsEnabled && isConfirmEnabled) {
            Text(stringResource(R.string.form_action_confirm))
        }
    }
}
