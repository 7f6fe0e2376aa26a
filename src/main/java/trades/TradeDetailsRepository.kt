package trades

import android.text.format.DateUtils
import app.convert.state.ConvertState
import app.convert.state.DownloadLoading
import app.convert.state.ErrorResult
import app.convert.state.SuccessResult
import app.convert.state.dataOrNull
import app.elredex.ExpiredTimerState
import app.elredex.ExpiringTimerState
import app.elredex.RunningTimerState
import app.elredex.TimerState
import app.elredex.info
import app.solronix.data.PubnubCredentialsFlow
import app.solronix.data.SolroNixInfoFlow
import app.solronix.data.SolroNixRepository
import app.solronix.data.confirmTradeFlow
import app.solronix.data.sendMessageFlow
import app.solronix.data.tradePaidFlow
import app.solronix.domain.EscrowStatus
import app.solronix.domain.SolroNixInfoDomainModel
import chat.messages.ActionKind
import chat.messages.ChatData
import chat.messages.EventItem
import chat.messages.StatusEvent
import chat.messages.SolroNixInfoData
import chat.messages.TradeActions
import com.velravik.data.exceptions.VelravikApiException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import sendout3.PaymentRequestValidator
import sendout3.SolroNixLoader
import timber.log.Timber

/** The trade's info state (tradeResult), as last loaded. */
data class TradeUpdate(val tradeResult: ConvertState)

/**
 * One trade screen's data: the trade info loaded from the trade API and kept per trade, its chat
 * (the chat's dependencies [chat] load it through PubNub), the countdown to the trade's expiry, and
 * the trade's actions (mark paid, release, send a message, share bank details), each followed by a
 * reload so the screen shows the result.
 */
class TradeDetailsRepository(private val repository: SolroNixRepository, private val chat: PaymentRequestValidator) {

    private val trades = MutableStateFlow<Map<String, TradeUpdate>>(emptyMap())

    /** The trade's latest state; nothing until its first refresh has started. */
    fun observe(tradeId: String): Flow<TradeUpdate> =
        trades.mapNotNull { it[tradeId] }.distinctUntilChanged()

    /**
     * Loads the trade info again. What was shown stays until the new result is in; the first load
     * shows Loading.
     */
    suspend fun refresh(tradeId: String) {
        trades.update { it + (tradeId to (it[tradeId] ?: TradeUpdate(DownloadLoading))) }
        val info = load { SolroNixInfoFlow(repository, tradeId)().first().let { SolroNixInfoData(it, actionsOf(it)) } }
        trades.update { it + (tradeId to TradeUpdate(info)) }
    }

    /**
     * The trade's chat as SolroNixLoader keeps it, with the user's PubNub credentials: each update
     * (its message list, an event, the connection's status) as chat data, for as long as it is
     * collected. A failure to start ends it with the error. An event (a status changed elsewhere)
     * reloads the trade's info first.
     */
    fun observeChat(trade: SolroNixInfoDomainModel): Flow<ConvertState> =
        flow { SolroNixLoader(chat, trade).loadSync(this, PubnubCredentialsFlow(repository)().first()) }
            .onEach { if (it is EventItem) refresh(trade.tradeId) }
            .map<Any?, ConvertState> { SuccessResult(ChatData(it as StatusEvent)) }
            .catch { emit(ErrorResult(it)) }

    /**
     * The time left until the trade expires, every second while it runs: Running, then Expiring in
     * its last ten minutes, then Expired once. A trade not loaded or no longer active shows no time.
     */
    fun observeCountdown(trade: ConvertState): Flow<TimerState> = flow {
        val info = trade.dataOrNull()?.info
        if (info == null || !info.tradeStatus.isActive()) {
            emit(RunningTimerState(""))
            return@flow
        }
        while (true) {
            val remainingSeconds = info.tradeExpiresAt - System.currentTimeMillis() / 1000
            if (remainingSeconds <= 0) {
                emit(ExpiredTimerState)
                return@flow
            }
            val time = DateUtils.formatElapsedTime(remainingSeconds)
            emit(if (remainingSeconds <= 600) ExpiringTimerState(time) else RunningTimerState(time))
            delay(1000L)
        }
    }

    /** Tells the partner that the buyer has paid. */
    suspend fun markPaid(tradeId: String) = act(tradeId) { flow { tradePaidFlow(repository, tradeId) }.first() }

    /** Releases the escrow to the buyer; the seller authorizes it by push. */
    suspend fun release(tradeId: String) = act(tradeId) { flow { confirmTradeFlow(repository, tradeId) }.first() }

    suspend fun sendMessage(tradeId: String, message: String) =
        act(tradeId) { flow { sendMessageFlow(repository, tradeId, message) }.first() }

    /** Posts the seller's bank account instructions into the chat. */
    suspend fun shareBankDetails(tradeId: String) = act(tradeId) {
        val response = repository.disputeApi.sendBankAccountInstruction(tradeId)
        if (!response.isStatus()) throw VelravikApiException(response.errorCode, response.toString())
    }

    /** Runs one action and reloads the trade; a failed action is logged and changes nothing. */
    private suspend fun act(tradeId: String, action: suspend () -> Unit) {
        try {
            action()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Timber.w(e, "Trade action failed")
            return
        }
        refresh(tradeId)
    }

    private suspend fun load(block: suspend () -> Any?): ConvertState =
        try {
            SuccessResult(block())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            ErrorResult(e)
        }

    /**
     * The toolbar actions: dispute when it is allowed and not the trade's default action, cancel
     * when allowed; a released trade offers its review in a slot that has neither.
     */
    private fun actionsOf(trade: SolroNixInfoDomainModel): TradeActions {
        val review = if (trade.tradeStatus == EscrowStatus.RELEASED) ActionKind.REVIEW else null
        return TradeActions(
            if (trade.allowedActions.contains("dispute") && trade.defaultAction != "dispute") ActionKind.DISPUTE else review,
            if (trade.allowedActions.contains("cancel")) ActionKind.CANCEL else review,
        )
    }
}

typealias TradeRepository = TradeDetailsRepository

typealias TradeActionsRepository = TradeDetailsRepository

typealias ChatRepository = TradeDetailsRepository
