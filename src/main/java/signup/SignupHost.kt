package signup

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import account.flow.CreateAccountStep
import account.flow.EmailContinueAction
import account.flow.EmailStepAction
import account.flow.PhoneContinueAction
import account.flow.ScreenStep
import account.flow.SignupViewModel
import com.velravik.wallet.R

/** A one-shot action of the sign-up host screen; Empty once it has been handled. */
enum class HostAction { Empty, ShowLogoutError, CloseScreen }

/** What the host screen sends to SignupViewModel. */
sealed interface HostIntent : ScreenStep {
    /** The current action was handled: back to Empty. */
    data object ResetAction : HostIntent
}

/** The host screen's state as the fragment collects it from SignupViewModel.hostFlow. */
data class SignupHostState(val action: HostAction = HostAction.Empty)

/**
 * The sign-up toolbar: a close button and the step indicator, and the close confirmation dialog
 * when the view model asks for one.
 */
@Composable
fun SignupToolbar(viewModel: SignupViewModel) {
    val state by viewModel.uiState.collectAsState()
    Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = { viewModel.sendIntent(EmailStepAction.INSTANCE) }) {
            // The bar stands on the window's background, which follows the dark theme.
            Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.close), tint = if (isSystemInDarkTheme()) Color.White else LocalContentColor.current)
        }
        LinearProgressIndicator(
            progress = { (state.currentStep.ordinal + 1f) / CreateAccountStep.values().size },
            modifier = Modifier.weight(1f).padding(end = 16.dp),
        )
    }
    val confirmation = state.closeConfirmation ?: return
    AlertDialog(
        onDismissRequest = { viewModel.sendIntent(EmailContinueAction.INSTANCE) },
        confirmButton = {
            TextButton(onClick = { viewModel.sendIntent(PhoneContinueAction.INSTANCE) }) {
                Text(stringResource(R.string.close))
            }
        },
        dismissButton = {
            TextButton(onClick = { viewModel.sendIntent(EmailContinueAction.INSTANCE) }) {
                Text(stringResource(android.R.string.cancel))
            }
        },
        title = { Text(stringResource(confirmation.title)) },
        text = { Text(stringResource(confirmation.message)) },
    )
}

/** Covers the sign-up screens with a progress indicator while the view model is loading. */
@Composable
fun SignupOverlay(viewModel: SignupViewModel) {
    val state by viewModel.uiState.collectAsState()
    if (state.showLoading) {
        Box(Modifier.fillMaxSize().background(Color(0x66000000)), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }
}
