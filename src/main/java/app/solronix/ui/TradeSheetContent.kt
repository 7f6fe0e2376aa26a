package app.solronix.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.convert.state.dataOrNull
import app.elredex.OnCancelTradeClicked
import app.elredex.OnMarkPaidClicked
import app.elredex.OnOpenChatClicked
import app.elredex.OnOpenDisputeClicked
import app.elredex.OnPartnerClicked
import app.elredex.OnReleaseClicked
import app.elredex.TradeState
import app.marketplace.UiActionHandler
import app.solronix.domain.EscrowStatus
import app.trade.stepper.ContentSectionLambda
import app.trade.stepper.StepperContent
import app.ui5.SolroNixComponents
import app.ui4.TradeDetailsContent
import app.ui5.AttachmentHandler
import chat.messages.SolroNixInfoData
import com.velravik.domain.features.marketplacenew.solronix.models.SolroNixFileAttachment
import com.velravik.wallet.R

/**
 * The trade's action sheet: the loaded trade's progress header (StepperContent, unless the trade ended
 * other than released), details, panes
 * (rate and time left, the offer's terms and the main action: SolroNixComponents.renderTradeInfo),
 * a cancel button where cancel is allowed besides the panes' action and the chat's button, or, once
 * the chat is open, the chat's messages (UiActionHandler kind 10, the newest in view; a tapped file
 * opens through AttachmentHandler kind 0); then the chat's input bar (ContentSectionLambda mode 1,
 * with its attach and send buttons). A tap on an action sends the action's event and closes the sheet.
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
        // The view model hands the chat's visibility in as inputAvailable.
        val chatOpen = tradeState.inputAvailable
        val trade = (tradeState.tradeInfoResult.dataOrNull() as? SolroNixInfoData)?.info?.takeUnless { chatOpen }
        val actions = trade?.allowedActions.orEmpty()
        val act = { event: Any? ->
            sheetState.value = null
            onEvent(event)
        }
        val body: @Composable () -> Unit = {
            if (chatOpen) {
                val rows = tradeState.chatMessages.dataOrNull() as? List<*> ?: emptyList<Any>()
                val onRowClick: (Any?) -> Unit = { if (it is SolroNixFileAttachment) AttachmentHandler(0, onEvent).invoke(it) }
                // The newest message stays in view as messages come.
                val listState = rememberLazyListState()
                LaunchedEffect(rows.size) { if (rows.isNotEmpty()) listState.scrollToItem(rows.lastIndex) }
                LazyColumn(with(scope) { Modifier.weight(1f) }, listState) { UiActionHandler(rows, tradeState, onRowClick, 10).invoke(this) }
            } else Column(with(scope) { Modifier.weight(1f, fill = false) }.verticalScroll(rememberScrollState())) {
                // The trade's part scrolls where it is taller than the sheet, above the input bar.
                if (trade != null) {
                    // The header shows a running trade's step, or a released one's last; a trade that ended otherwise has none.
                    if (trade.tradeStatus == EscrowStatus.RELEASED || !trade.tradeStatus.isTerminal()) {
                        StepperContent(trade.tradeStatus, trade.isBuyer, tradeState.expirationTimer, Modifier.padding(16.dp))
                    }
                    TradeDetailsContent(trade, {}, {}, { onEvent(OnPartnerClicked(it)) }, Modifier)
                    SolroNixComponents.renderTradeInfo(
                        trade, !tradeState.chatButtonsState.isMainButtonLoading, { act(OnMarkPaidClicked) }, { act(OnReleaseClicked) },
                        { act(OnCancelTradeClicked) }, { act(OnOpenDisputeClicked) },
                    )
                }
                // The panes offer one action, paid, release or dispute before cancel: a cancel that they leave out has its own button.
                if ("cancel" in actions && actions.any { it in PANE_ACTIONS }) {
                    TextButton(onClick = { act(OnCancelTradeClicked) }, modifier = Modifier.fillMaxWidth(), colors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colorScheme.onBackground)) {
                        Text(stringResource(R.string.cancel_trade))
                    }
                }
                TextButton(onClick = { onEvent(OnOpenChatClicked) }, modifier = Modifier.fillMaxWidth(), colors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colorScheme.onBackground)) {
                    Text(stringResource(R.string.trade_sheet_chat))
                }
            }
            ContentSectionLambda(tradeState, onEvent, 1).invoke(null, currentComposer, 0)
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    private companion object {
        val PANE_ACTIONS = listOf("paid", "release", "dispute")
    }
}
