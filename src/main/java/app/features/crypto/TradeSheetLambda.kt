@file:JvmName("TradeSheetLambda")

package app.features.crypto

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.elredex.ActionSheetEvent
import app.elredex.TradeState

/** The trade sheet's body (ComposeContentLambda case 3), called as a composable function. */
@Composable
fun ComposeContentLambda(tradeState: TradeState, onEvent: (ActionSheetEvent) -> Unit, sheetState: MutableState<Any?>) {
    ComposeContentLambda(tradeState, onEvent, sheetState, 3).invoke(currentComposer, 0)
}
