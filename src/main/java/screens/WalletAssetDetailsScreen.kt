package screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.kyc.actions.CrossfadeContent
import app.kyc.actions.KycAction
import app.kyc.actions.KycState
import app.kyc.actions.RefreshAction
import app.lambdas.WalletSheetLambda
import com.velravik.wallet.R

/**
 * The wallet asset screen: its bar (the coin's name, the support link and the refresh, a spinner
 * while the transactions load again), then the content (WalletSheetLambda kind 1):
 * balance, the send / receive / convert actions, market price and the latest transactions, each
 * control handing its intent to [onIntent].
 */
@Composable
fun WalletAssetDetailsScreen(state: KycState, onIntent: (KycAction) -> Unit) {
    val view = LocalView.current
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(state.balance.cryptoName, Modifier.weight(1f), fontSize = 20.sp)
            // In the bar's own colour: the scheme's primary (a light lime) does not read on white.
            TextButton(onClick = { onIntent(CrossfadeContent) }, colors = ButtonDefaults.textButtonColors(contentColor = LocalContentColor.current)) {
                Text(stringResource(R.string.wallet_asset_support))
            }
            Compiled(WalletSheetLambda(true, view) { onIntent(RefreshAction) }, state.isRefreshing)
        }
        Compiled(WalletSheetLambda(state, onIntent, true, 1), null)
    }
}

/** Runs a compiled composable body ([part], a Function3 of its argument, the Composer and its change flags) with [argument]. */
@Composable
private fun Compiled(part: Function3<Any?, Composer, Int, Unit>, argument: Any?) = part(argument, currentComposer, 0)
