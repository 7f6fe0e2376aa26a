package app.solronix.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.convert.state.dataOrNull
import app.elredex.OnCancelTradeClicked
import app.elredex.OnMarkPaidClicked
import app.elredex.OnOpenChatClicked
import app.elredex.OnOpenDisputeClicked
import app.elredex.OnPartnerClicked
import app.elredex.OnReleaseClicked
import app.elredex.TradeState
import app.marketplace.UiActionHandler
import app.trade.stepper.ContentSectionLambda
import app.ui4.TradeDetailsContent
import app.ui5.AttachmentHandler
import chat.messages.SolroNixInfoData
import com.velravik.domain.features.marketplacenew.solronix.models.SolroNixFileAttachment
import com.velravik.wallet.R

/**
 * The trade's action sheet: the loaded trade's details, one button for each action that it allows
 * (paid, release, cancel, dispute) and the chat's button, or, once the chat is open, the chat's
 * messages (UiActionHandler kind 10, the newest in view; a tapped file opens through
 * AttachmentHandler kind 0); then the chat's input bar (ContentSectionLambda mode 1, with its attach
 * and send buttons). A tap on an action sends the action's event and closes the sheet.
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
            if (chatOpen) {
                val rows = tradeState.chatMessages.dataOrNull() as? List<*> ?: emptyList<Any>()
                val onRowClick: (Any?) -> Unit = { if (it is SolroNixFileAttachment) AttachmentHandler(0, onEvent).invoke(it) }
                // The newest message stays in view as messages come.
                val listState = rememberLazyListState()
                LaunchedEffect(rows.size) { if (rows.isNotEmpty()) listState.scrollToItem(rows.lastIndex) }
                LazyColumn(with(scope) { Modifier.weight(1f) }, listState) { UiActionHandler(rows, tradeState, onRowClick, 10).invoke(this) }
            } else {
                TextButton(onClick = { onEvent(OnOpenChatClicked) }, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.trade_sheet_chat))
                }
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
