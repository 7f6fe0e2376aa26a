package app.solronix.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.convert.state.dataOrNull
import app.elredex.OnCancelTradeClicked
import app.elredex.OnMarkPaidClicked
import app.elredex.OnOpenDisputeClicked
import app.elredex.OnPartnerClicked
import app.elredex.OnReleaseClicked
import app.elredex.TradeState
import app.trade.stepper.ContentSectionLambda
import app.ui4.TradeDetailsContent
import chat.messages.SolroNixInfoData
import com.velravik.wallet.R

/**
 * The trade's action sheet: the loaded trade's details, one button for each action that it allows
 * (paid, release, cancel, dispute) and the chat's input bar (ContentSectionLambda mode 1, with its
 * attach and send buttons). A tap on an action sends the action's event and closes the sheet.
 */
class TradeSheetContent(
    private val tradeState: TradeState,
    private val onEvent: (Any?) -> Unit,
    private val sheetState: MutableState<Any?>,
    private val code: Int,
) : Function3<ColumnScope, Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // The trade info's result holds the trade with its actions (TradeChatData).
        val trade = (tradeState.tradeInfoResult.dataOrNull() as? SolroNixInfoData)?.info
        val actions = trade?.allowedActions.orEmpty()
        val body: @Composable () -> Unit = {
            if (trade != null) TradeDetailsContent(trade, {}, {}, { onEvent(OnPartnerClicked(it)) }, Modifier)
            ACTIONS.filter { it.first in actions }.forEach { (_, label, event) ->
                TextButton(
                    onClick = {
                        sheetState.value = null
                        onEvent(event)
                    },
                    modifier = Modifier.fillMaxWidth(),
                ) { Text(stringResource(label)) }
            }
            ContentSectionLambda(tradeState, onEvent, 1).invoke(null, currentComposer, 0)
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    private companion object {
        val ACTIONS = listOf(
            Triple("paid", R.string.trade_sheet_mark_paid, OnMarkPaidClicked),
            Triple("release", R.string.trade_sheet_release, OnReleaseClicked),
            Triple("cancel", R.string.cancel_trade, OnCancelTradeClicked),
            Triple("dispute", R.string.trade_sheet_dispute, OnOpenDisputeClicked),
        )
    }
}
