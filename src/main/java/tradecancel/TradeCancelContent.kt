package tradecancel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui4.bulletList
import app.ui4.emptyState
import app.ui4.showTitledSection
import com.velravik.wallet.R

/** The top bar's close button, which leaves the screen without cancelling. */
@Composable
fun TradeCancelTopAction(onEvent: (WalletEvent) -> Unit) {
    IconButton({ onEvent(TradeCancelClick.CLOSE) }) {
        Icon(Icons.Default.Close, stringResource(R.string.close))
    }
}

/**
 * The heading, what cancelling means, the field for the confirm phrase and the button that
 * cancels, enabled once the phrase is typed and while no request runs.
 */
@Composable
fun TradeCancelContent(state: TradeCancelState, onEvent: (WalletEvent) -> Unit) {
    val phrase = stringResource(R.string.trade_cancel_confirm_phrase)
    LaunchedEffect(phrase) { onEvent(SetConfirmPhrase(phrase)) }
    Column(Modifier.padding(16.dp), Arrangement.spacedBy(16.dp)) {
        emptyState()
        bulletList()
        state.input.showTitledSection(state.confirmPhrase, { onEvent(InputChanged(it)) }, Modifier.fillMaxWidth())
        Button({ onEvent(TradeCancelClick.CONFIRM) }, Modifier.fillMaxWidth(), state.isButtonEnabled && !state.isLoading) {
            Text(stringResource(R.string.cancel_trade))
        }
    }
}
