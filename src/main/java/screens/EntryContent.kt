package screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.onboarding2.EntryAction
import com.velravik.wallet.R
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme

/** The entry screen: create an account, or sign in to an existing one. */
@Composable
fun EntryContent(onAction: (EntryAction) -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp, androidx.compose.ui.Alignment.Bottom),
    ) {
        Button(onClick = { onAction(EntryAction.CREATE_ACCOUNT) }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.entry_create_account))
        }
        OutlinedButton(onClick = { onAction(EntryAction.SIGN_IN) }, modifier = Modifier.fillMaxWidth(), colors = ButtonDefaults.outlinedButtonColors(contentColor = MaterialTheme.colorScheme.onBackground)) {
            Text(stringResource(R.string.entry_sign_in))
        }
    }
}
